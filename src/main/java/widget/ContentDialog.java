package widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

// A dialog whose content is the given view.
public class ContentDialog extends Dialog {

    public ContentDialog(Context context, View content) {
        super(context);
        setContentView(content);
    }
}
