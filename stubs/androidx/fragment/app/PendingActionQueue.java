// Stand-in for the fragment manager's pending-action queue (AndroidX Fragment).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PendingActionQueue {

    public final List<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Runs the pending actions now.
    public void execPendingActions() {
        List<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    // Schedules the pending actions on the main thread.
    public void scheduleCommit() {
        handler.post(this::execPendingActions);
    }
}
