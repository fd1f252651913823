// Stand-in for a fragment holding its manager (AndroidX Fragment).
package androidx.fragment.app;

public class ManagedFragment {

    public final PendingActionQueue pendingActions = new PendingActionQueue();
}
