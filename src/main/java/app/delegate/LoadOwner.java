package app.delegate;

// Owns a SimpleLoadable: closed once canceled, with the listener its messages go to.
public final class LoadOwner {

    public boolean canceled;
    public Object listener;
}
