/*
 * Collects a view through chained setView calls; each create builds a new AlertDialog.
 */
package dialog;

import android.content.Context;
import android.view.View;

/** Builds an AlertDialog that shows one view. */
public class DialogBuilder {
    public final Context context;
    public View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        // With no view set, the dialog gets no content.
        if (view != null) dialog.setContentView(view);
        return dialog;
    }
}
