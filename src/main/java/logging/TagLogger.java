package logging;

import android.util.Log;

public class TagLogger {
    public final String tag;
    public final int priority;
    public final boolean verbose;

    public TagLogger(String tag, int priority, boolean verbose) {
        this.tag = tag;
        this.priority = priority;
        this.verbose = verbose;
    }

    public static TagLogger tag(String tag) {
        return new TagLogger(tag, Log.DEBUG, false);
    }

    public static void log(TagLogger logger, String message) {
        Log.println(logger.priority, logger.tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
