// Stand-in for androidx.activity's serial executor slot: the pending runnable.
package androidx.activity;

public class PendingRunnableHolder {

    public Runnable pending;
}
