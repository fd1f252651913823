/*
 * A tagged logger made only through tag(); error writes the message and throwable to Android's
 * error log.
 */
package support;

import android.util.Log;

public final class Logger {
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void error(Throwable t, String message) {
        Log.e(tag, message, t);
    }
}
