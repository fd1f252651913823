// Stand-in for androidx.activity's FullyDrawnReporter: the posted report runs and clears its listeners.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class oOoOoO0oOoO0OoOo_2 {

    public final List<Runnable> listeners = new ArrayList<>();
    public boolean reported;

    public static void oOoOoOoOoOoOoO0o(oOoOoO0oOoO0OoOo_2 reporter) {
        reporter.reported = true;
        for (Runnable listener : reporter.listeners) listener.run();
        reporter.listeners.clear();
    }
}
