package views;

import app.tasks.TaskRunner;

// Gathers seek steps on the video screen; TaskRunner kind 5 applies the summed offset.
public final class VideoSeekTask {

    public final Object activity;
    public int offset;

    public VideoSeekTask(Object activity) {
        this.activity = activity;
    }

    public Runnable add(int step) {
        offset += step;
        return new TaskRunner(5, this);
    }
}
