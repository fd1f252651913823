package views;

import app.tasks.TaskRunner;

// Gathers seek steps on the cast screen; TaskRunner kind 4 applies the summed offset.
public final class CastSeekTask {

    public final Object activity;
    public int offset;

    public CastSeekTask(Object activity) {
        this.activity = activity;
    }

    public Runnable add(int step) {
        offset += step;
        return new TaskRunner(4, this);
    }
}
