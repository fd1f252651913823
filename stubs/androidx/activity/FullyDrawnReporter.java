// Stand-in for androidx.activity's FullyDrawnReporter: the posted report runs and clears its listeners.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class FullyDrawnReporter {

    public final List<Runnable> listeners = new ArrayList<>();
    public boolean reported;

    public static void reportFullyDrawn(FullyDrawnReporter reporter) {
        reporter.reported = true;
        for (Runnable listener : reporter.listeners) listener.run();
        reporter.listeners.clear();
    }
}
