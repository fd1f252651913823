package playback;

// When an analytics event happened.
public final class Session {

    public final long realtimeMs;

    public Session(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
