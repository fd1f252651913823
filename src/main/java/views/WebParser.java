/*
 * Runs a WebView page load for one parse request. start records the request's key, source, script,
 * callback and detect flag, then loads the url with the given headers. The constructor gives the
 * page a ParserClient that points back to this parser, and stop halts the load and closes the
 * dialog if one is set.
 */
package views;

import android.content.Context;
import android.webkit.WebView;

import com.fongmi.android.tv.App;

import java.util.Map;

import dialog.WebDialog;

// Loads a parse page to find the playable url in it.
public class WebParser extends WebView {
    public String key, from, script;
    public Object callback;
    public boolean detect;
    public WebDialog dialog;
    /**
     * Kept as one Runnable instance so that App.removeCallbacks gets the same object that was
     * posted; a new method reference would be a different object.
     */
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

    public void start(String key, String from, Map<String, String> headers, String url, String script, Object callback, boolean detect) {
        this.key = key;
        this.from = from;
        this.script = script;
        this.callback = callback;
        this.detect = detect;
        loadUrl(url, headers);
    }
}
