package app.delegate;

// The session's time range in ms; an endMs of C.TIME_UNSET (Long.MIN_VALUE + 1) means live.
public final class SessionTiming {

    public final long startMs;
    public final long endMs;

    public SessionTiming(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
