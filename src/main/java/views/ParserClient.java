package views;

import android.webkit.WebViewClient;

// The parser's web client; TaskRunner kind 8 shows the parser page in a dialog.
public final class ParserClient extends WebViewClient {

    public final WebParser parser;

    public ParserClient(WebParser parser) {
        this.parser = parser;
    }
}
