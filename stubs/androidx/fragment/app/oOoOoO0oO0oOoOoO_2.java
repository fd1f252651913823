// Stands in for androidx.fragment's renamed FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class oOoOoO0oO0oOoOoO_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public oOoOoO0oO0oOoOoO_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
