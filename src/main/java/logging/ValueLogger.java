/*
 * Logs an int at verbose level under the fixed tag ValueLogger.
 */
package logging;

import android.util.Log;

public final class ValueLogger {

    public static void log(int value) {
        Log.v("ValueLogger", String.valueOf(value));
    }
}
