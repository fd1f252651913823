// Stand-in for androidx.lifecycle's Lifecycle.Event.
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}
