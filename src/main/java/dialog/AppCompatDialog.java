/*
 * A platform Dialog subclass built from a context alone.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
