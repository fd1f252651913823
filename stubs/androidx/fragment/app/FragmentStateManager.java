// Stand-in for androidx.fragment.app.FragmentStateManager (AndroidX Fragment): manages one fragment's state.
package androidx.fragment.app;

public class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        mFragment = fragment;
    }
}
