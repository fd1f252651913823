// Stand-in for androidx.fragment.app.FragmentStore (AndroidX Fragment): the fragments active in one manager, by mWho.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, Fragment> mActive = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return mActive.get(who);
    }
}
