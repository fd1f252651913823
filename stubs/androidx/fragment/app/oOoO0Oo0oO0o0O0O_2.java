// Stand-in for the fragment manager's pending-action queue (AndroidX Fragment).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class oOoO0Oo0oO0o0O0O_2 {

    public final List<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Runs the pending actions now.
    public void oOoOoOoOoOoOoO0o() {
        List<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    // Schedules the pending actions on the main thread.
    public void oOoOo0o0O0o0O0o0() {
        handler.post(this::oOoOoOoOoOoOoO0o);
    }
}
