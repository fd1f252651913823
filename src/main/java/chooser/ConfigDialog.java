package chooser;

import android.app.Activity;

import dialog.AlertDialog;

/** The dialog that edits a config; type picks which one. */
public class ConfigDialog extends AlertDialog {
    public int type;

    public ConfigDialog(Activity activity) {
        super(activity);
    }
}
