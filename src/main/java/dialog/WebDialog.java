package dialog;

import com.fongmi.android.tv.App;

import views.WebParser;
import widget.ContentDialog;

// Shows a parser page in a dialog over the current activity.
public final class WebDialog {

    public final WebParser parser;
    public final Object dialog;

    public WebDialog(WebParser parser) {
        this.parser = parser;
        this.dialog = new ContentDialog(App.instance.activity, parser);
    }

    public void close() {
        ((ContentDialog) dialog).dismiss();
        parser.dialog = null;
    }
}
