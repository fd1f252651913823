/*
 * Carries an integer error code beside the wrapped cause.
 */
package drm;

public class SessionException extends Exception {
    public final int errorCode;

    public SessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
