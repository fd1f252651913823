package views;

// The seek steps gathered on the video screen; TaskRunner kind 5 applies the summed offset.
public final class VideoSeekTask {

    public final Object activity;
    public int offset;

    public VideoSeekTask(Object activity) {
        this.activity = activity;
    }
}
