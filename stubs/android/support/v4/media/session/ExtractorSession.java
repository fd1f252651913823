// Stands in for the web-extractor session class: it keeps the parts the extractor setup hands it.
package android.support.v4.media.session;

import callbacks.ExtractorConfig;
import cipher.CipherFunctions;
import net.ExtractorHttpClient;
import parser.ResponseParser;

public class ExtractorSession {

    public final ExtractorConfig config;
    public final ExtractorHttpClient httpClient;
    public final ResponseParser parser;
    public final CipherFunctions cipher;

    public ExtractorSession(ExtractorConfig config, ExtractorHttpClient httpClient, ResponseParser parser, CipherFunctions cipher) {
        this.config = config;
        this.httpClient = httpClient;
        this.parser = parser;
        this.cipher = cipher;
    }
}
