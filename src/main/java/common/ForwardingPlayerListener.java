package common;

// The events one iteration of the listeners reports.
public final class ForwardingPlayerListener {
    public final Flags flags;

    public ForwardingPlayerListener(Flags flags) {
        this.flags = flags;
    }
}
