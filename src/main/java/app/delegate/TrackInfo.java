package app.delegate;

import android.net.Uri;

// One track a streaming session offers, and the local port its data comes to.
public final class TrackInfo {

    public final Uri uri;
    public final int port;

    public TrackInfo(Uri uri, int port) {
        this.uri = uri;
        this.port = port;
    }
}
