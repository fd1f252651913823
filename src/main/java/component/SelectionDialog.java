package component;

import android.app.Activity;

import dialog.AlertDialog;

/** A selection dialog of the home screen; kind picks the list. */
public class SelectionDialog extends AlertDialog {
    public final int kind;

    public SelectionDialog(Activity activity, int kind) {
        super(activity);
        this.kind = kind;
    }
}
