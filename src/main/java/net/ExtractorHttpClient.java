/*
 * Pairs an extractor's configuration with the OkHttp client used for its requests.
 */
package net;

import callbacks.ExtractorConfig;

import okhttp3.OkHttpClient;

public class ExtractorHttpClient {
    public final ExtractorConfig config;
    public final OkHttpClient client;

    public ExtractorHttpClient(ExtractorConfig config, OkHttpClient client) {
        this.config = config;
        this.client = client;
    }
}
