package drm;

/** A session that failed to open and only carries its error. */
public class FailedSession implements KeySession {
    public final SessionException error;

    public FailedSession(SessionException error) {
        this.error = error;
    }
}
