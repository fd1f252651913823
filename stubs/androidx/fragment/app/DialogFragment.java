// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment): its view and the dialog showing it.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class DialogFragment {

    public boolean showsDialog = true;
    public Dialog dialog;
    public View view;

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
