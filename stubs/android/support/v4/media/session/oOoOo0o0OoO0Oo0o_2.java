// Stands in for the renamed web-extractor session class: it keeps the parts the extractor setup hands it.
package android.support.v4.media.session;

import callbacks.ExtractorConfig;
import cipher.CipherFunctions;
import net.ExtractorHttpClient;
import parser.ResponseParser;

public class oOoOo0o0OoO0Oo0o_2 {
    public static final Object OoOoO0o0oO0O0O0O = new Object();

    public final ExtractorConfig config;
    public final ExtractorHttpClient httpClient;
    public final ResponseParser parser;
    public final CipherFunctions cipher;

    public oOoOo0o0OoO0Oo0o_2(ExtractorConfig config, ExtractorHttpClient httpClient, ResponseParser parser, CipherFunctions cipher) {
        this.config = config;
        this.httpClient = httpClient;
        this.parser = parser;
        this.cipher = cipher;
    }
}
