/*
 * Logs a warning under the given tag with the value appended; note the argument order is value,
 * message, tag.
 */
package logs;

import android.util.Log;

public final class LogHelper {

    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
