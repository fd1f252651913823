/*
 * Contract that answers, for each log level from trace to error, whether that level is enabled.
 */
package levels;

public interface LevelCallback {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();
}
