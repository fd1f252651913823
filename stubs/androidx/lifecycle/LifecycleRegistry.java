// Stand-in for androidx.lifecycle's LifecycleRegistry: keeps the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry {

    public LifecycleEvent lastEvent;

    public void handleLifecycleEvent(LifecycleEvent event) {
        lastEvent = event;
    }
}
