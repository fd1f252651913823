// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): runs add transactions at once, each
// fragment's view going into the host's container view of the transaction's id.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.controller.MultiModeController;

public abstract class FragmentManager {
    public final MultiModeController mFragmentStore = new MultiModeController(6);
    public final Activity mHost;

    protected FragmentManager(Activity host) {
        mHost = host;
    }

    public void throwException(RuntimeException ex) {
        throw ex;
    }

    public void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        for (Fragment fragment : record.mOps) {
            fragment.mFragmentManager = this;
            fragment.mAdded = true;
            mFragmentStore.addActiveFragment(new FragmentStateManager(fragment));
            ViewGroup container = mHost.findViewById(fragment.mContainerId);
            fragment.mView = fragment.onCreateView(LayoutInflater.from(mHost), container, fragment.mSavedFragmentState);
            if (fragment.mView != null) container.addView(fragment.mView);
        }
    }
}
