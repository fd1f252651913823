// Stand-in for androidx.fragment.app.FragmentManagerViewModel (AndroidX Fragment): the retained fragments.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class FragmentManagerViewModel extends ViewModel {
    public final HashMap<String, Fragment> mRetainedFragments = new HashMap<>();
    public final boolean stateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }

    /**
     * Removes even after state is saved, where AndroidX ignores the call.
     */
    public void removeRetainedFragment(Fragment fragment) {
        mRetainedFragments.remove(fragment.mWho);
    }
}
