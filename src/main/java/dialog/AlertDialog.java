/*
 * A dialog that adds nothing over AppCompatDialog.
 */
package dialog;

import android.content.Context;

public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
