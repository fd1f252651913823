// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment): one transaction of fragment adds.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager mManager;
    public final ArrayList<Fragment> mOps = new ArrayList<>();
    public boolean mAddToBackStack;

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    // opcmd 1 is an add, the only command callers give.
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mContainerId = containerViewId;
        fragment.mTag = tag;
        mOps.add(fragment);
    }

    public void setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        fragment.mMaxState = state;
    }
}
