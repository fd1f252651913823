/*
 * Wraps one track's DataLoadable with its own Loader. start hands the loadable and callback to the
 * Loader, and the canceled flag makes cancel stop it only once.
 */
package app.delegate;

import loader.LoadCallback;
import loader.Loader;

// Loads one track of a StreamPeriod on its own Loader.
public final class TrackLoader {

    public final LoadableTrack track;
    public boolean canceled;
    private final LoadCallback listener;
    private final Loader loader = new Loader();

    /**
     * period and index are not stored.
     */
    public TrackLoader(StreamPeriod period, TrackInfo info, int index, LoadCallback listener) {
        this.track = new LoadableTrack(info);
        this.listener = listener;
    }

    public void start() {
        loader.startLoading(track.loadable, listener);
    }

    public void cancel() {
        if (!canceled) {
            canceled = true;
            loader.cancelLoading();
        }
    }
}
