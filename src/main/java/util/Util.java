package util;

import android.os.Build;

// Device and time helpers.
public final class Util {

    public static final int sdkLevel = Build.VERSION.SDK_INT;

    // Milliseconds to microseconds; C.TIME_UNSET (Long.MIN_VALUE + 1) and Long.MIN_VALUE stay as they are.
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
