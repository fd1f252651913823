// Stand-in for androidx.lifecycle.Lifecycle (AndroidX Lifecycle): the states a fragment can be capped at and the events a registry takes.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State { STARTED }

    public enum Event { ON_PAUSE, ON_STOP }
}
