package app.delegate;

import android.net.Uri;

// A track with the loadable that receives its data.
public final class LoadableTrack {

    public final DataLoadable loadable;

    public LoadableTrack(TrackInfo info) {
        loadable = new DataLoadable(info);
    }

    public Uri uri() {
        return loadable.info.uri;
    }
}
