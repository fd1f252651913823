/*
 * Holds the device API level, read once at class initialization.
 */
package util;

import android.os.Build;

public final class BuildVersion {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
