// Stand-in for androidx.fragment.app.FragmentManagerImpl (AndroidX Fragment): the FragmentManager an activity holds.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManagerImpl extends FragmentManager {
    public FragmentManagerImpl(Activity host) {
        super(host);
    }
}
