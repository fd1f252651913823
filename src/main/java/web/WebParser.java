package web;

import android.content.Context;
import android.webkit.WebView;

import com.fongmi.android.tv.App;

import dialog.WebDialog;
import views.ParserClient;

// A web view that loads a page to parse; the dialog shows it when the page asks the user.
public class WebParser extends WebView {

    public WebDialog dialog;
    public final Runnable timeout = this::stop;

    public WebParser(Context context) {
        super(context);
        setWebViewClient(new ParserClient(this));
    }

    public void stop() {
        App.removeCallbacks(timeout);
        stopLoading();
        if (dialog != null) dialog.close();
    }
}
