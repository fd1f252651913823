// Stand-in for androidx.lifecycle's LifecycleRegistry: keeps the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry {

    public Lifecycle.Event lastEvent;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lastEvent = event;
    }
}
