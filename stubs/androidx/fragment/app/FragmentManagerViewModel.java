// Stand-in for androidx.fragment.app.FragmentManagerViewModel (AndroidX Fragment): the retained fragments.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentManagerViewModel {
    public final HashMap<String, Fragment> mRetainedFragments = new HashMap<>();

    public void removeRetainedFragment(Fragment fragment) {
        mRetainedFragments.remove(fragment.mWho);
    }
}
