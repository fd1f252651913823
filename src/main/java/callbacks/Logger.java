/*
 * Logs either by java.util.logging level, with an optional throwable, or by numeric priority and
 * tag.
 */
package callbacks;

import java.util.logging.Level;

public interface Logger {
    void logEvent(Level level, String message, Throwable throwable);

    void logMessage(Level level, String message);

    void log(int priority, String tag, String message);
}
