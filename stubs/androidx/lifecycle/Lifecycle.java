// Stand-in for androidx.lifecycle.Lifecycle (AndroidX Lifecycle): the states a fragment can be capped at.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State { STARTED }
}
