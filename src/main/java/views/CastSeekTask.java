package views;

// The seek steps gathered on the cast screen; TaskRunner kind 4 applies the summed offset.
public final class CastSeekTask {

    public final Object activity;
    public int offset;

    public CastSeekTask(Object activity) {
        this.activity = activity;
    }
}
