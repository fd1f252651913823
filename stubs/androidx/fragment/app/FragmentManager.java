// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): holds its fragment store.
package androidx.fragment.app;

import app.ui.controller.MultiModeController;

public class FragmentManager {
    public final MultiModeController mFragmentStore = new MultiModeController(6);
}
