// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): the state fields the fragment store reads.
package androidx.fragment.app;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mAdded;
    public boolean mRetainInstance;
    public final FragmentManager mChildFragmentManager = new FragmentManager();
}
