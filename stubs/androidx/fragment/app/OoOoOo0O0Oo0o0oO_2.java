// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment): its view and the dialog showing it.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class OoOoOo0O0Oo0o0oO_2 {

    public boolean oOoO0o0o0o0o0oOo = true;
    public Dialog OoOo0Oo0oO0OoOoO;
    public View view;

    public View oOoOoO0oO0oOoOoO() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
