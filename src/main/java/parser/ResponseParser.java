/*
 * Parses responses with an extractor HTTP client given at construction.
 */
package parser;

import net.ExtractorHttpClient;

public class ResponseParser {
    public final ExtractorHttpClient httpClient;

    public ResponseParser(ExtractorHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
