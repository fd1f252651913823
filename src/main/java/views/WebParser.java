package views;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

// Loads a parse page to find the playable url in it.
public class WebParser extends WebView {
    public String key, from, script;
    public Object callback;
    public boolean detect;

    public WebParser(Context context) {
        super(context);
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
