package player;

// Forwards a media source's events to the player's listener.
public final class SourceEventForwarder {
    public final Object eventListener;

    public SourceEventForwarder(Object eventListener) {
        this.eventListener = eventListener;
    }
}
