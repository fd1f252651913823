/*
 * Holds a tag, a priority and a force flag; the static log writes at that priority when the flag
 * is set or when the platform says the tag is loggable at that priority.
 */
package logging;

import android.util.Log;

/** Logs under one tag at one priority. */
public class TagLogger {
    public final String tag;
    public final int priority;
    public final boolean enabled;

    public TagLogger(String tag, int priority, boolean enabled) {
        this.tag = tag;
        this.priority = priority;
        this.enabled = enabled;
    }

    public static void log(TagLogger logger, String message) {
        if (logger.enabled || Log.isLoggable(logger.tag, logger.priority)) Log.println(logger.priority, logger.tag, message);
    }

    public static TagLogger tag(String tag) {
        // Not forced, so its messages appear only when the tag is loggable at debug.
        return new TagLogger(tag, Log.DEBUG, false);
    }

    public void debug(String message) {
        // Always logs at debug and ignores both priority and enabled.
        Log.d(tag, message);
    }
}
