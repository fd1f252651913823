package remote;

public final class SessionState {
    public final Registry registry = new Registry();
    public boolean changed;

    // Marks pending changes as published.
    public void update() {
        changed = false;
    }
}
