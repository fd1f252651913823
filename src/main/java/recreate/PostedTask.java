package recreate;

import android.app.Application;

import app.tasks.RecreateCallbacks;

// Kind 1 hands the activity token to the recreate callbacks; kind 2 unregisters them from the application.
public final class PostedTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public PostedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
