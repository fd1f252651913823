/*
 * Caches the device's SDK level from Build.VERSION when the class loads.
 */
package mediautil;

import android.os.Build;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
