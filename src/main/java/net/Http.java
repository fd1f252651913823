/*
 * One shared OkHttp client builds a GET call for each URL; the caller executes or enqueues it.
 */
package net;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class Http {
    public static final OkHttpClient client = new OkHttpClient();

    public static Call newCall(String url) {
        // A URL that does not parse makes url throw IllegalArgumentException.
        return client.newCall(new Request.Builder().url(url).build());
    }
}
