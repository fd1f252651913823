/*
 * Tracks a streaming period's loaders and its seek state, which is kept as three positions that
 * use TIME_UNSET for none. seekInternal records a seek, and the static helpers read each position
 * and clear it separately. retryFallback replaces every loader with a new one for the same track
 * and queues the requested position for resuming.
 */
package app.delegate;

import android.os.Handler;
import android.os.Looper;

import common.PlaybackFailure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// A streaming session's period: a loader per track, the seek in flight and the errors met.
// Its load callbacks are a DelegateHost of kind 1; listener is the source's DelegateHost.
public final class StreamPeriod {

    /**
     * Equals Long.MIN_VALUE + 1 and marks a position as unset.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelegateHost loadListener = new DelegateHost(1, this);
    public final DelegateHost listener;
    public final List loaders = new ArrayList();
    public final List selected = new ArrayList();
    public final Sender sender = new Sender();
    public IOException preparationError;
    public PlaybackFailure playbackError;
    public boolean prepared;
    public boolean selectionChanged;
    public boolean fallbackActive;
    public int bindRetryCount;
    /**
     * The first target in a run of seeks; later seeks keep it until clearSeek.
     */
    private long requestedPosition = TIME_UNSET;
    /**
     * The latest seek target; while it is set, isSeeking is true.
     */
    private long pendingPosition = TIME_UNSET;
    /**
     * Where loading resumes after a fallback retry; resumeLoading clears it.
     */
    private long queuedPosition = TIME_UNSET;

    // The mode the session sends its requests in; 1 once a track's data has ended.
    public static final class Sender {
        public int mode;
    }

    public StreamPeriod(StreamSource source) {
        listener = new DelegateHost(5, source);
    }

    public static DelegateHost listener(StreamPeriod period) {
        return period.listener;
    }

    public static List selectedTracks(StreamPeriod period) {
        return period.selected;
    }

    public static boolean isSeeking(StreamPeriod period) {
        return period.pendingPosition != TIME_UNSET;
    }

    public static long requestedPosition(StreamPeriod period) {
        return period.requestedPosition;
    }

    public static long pendingPosition(StreamPeriod period) {
        return period.pendingPosition;
    }

    public static long queuedPosition(StreamPeriod period) {
        return period.queuedPosition;
    }

    public static void clearSeek(StreamPeriod period) {
        period.requestedPosition = TIME_UNSET;
    }

    public static void finishSeek(StreamPeriod period) {
        period.pendingPosition = TIME_UNSET;
    }

    public static void resumeLoading(StreamPeriod period) {
        period.queuedPosition = TIME_UNSET;
    }

    // Loads every track again over the fallback transport, resuming where a seek was asked.
    public static void retryFallback(StreamPeriod period) {
        period.fallbackActive = true;
        period.queuedPosition = period.requestedPosition;
        // Copied first because loaders is cleared and refilled inside the loop; the index keeps
        // each new loader in its old slot.
        List old = new ArrayList(period.loaders);
        period.loaders.clear();
        for (int i = 0; i < old.size(); i++) {
            TrackLoader previous = (TrackLoader) old.get(i);
            previous.cancel();
            // Built from the old loader's TrackInfo, so it uses the same uri and port, with the
            // period's shared load listener.
            TrackLoader loader = new TrackLoader(period, previous.track.loadable.info, i, period.loadListener);
            period.loaders.add(loader);
            loader.start();
        }
    }

    public void seekInternal(long positionUs) {
        // Only the first seek of a run sets requestedPosition; seeks to 5s and then 9s before
        // finishSeek leave requested at 5s and pending at 9s.
        if (!isSeeking(this)) {
            requestedPosition = positionUs;
        }
        pendingPosition = positionUs;
    }

    // The bytes the running loaders have received.
    public long bufferedPosition() {
        long total = 0;
        for (Object loader : loaders) {
            // Canceled loaders are skipped, and the total is a byte count across tracks.
            if (!((TrackLoader) loader).canceled) {
                total += ((TrackLoader) loader).track.loadable.bytesLoaded;
            }
        }
        return total;
    }
}
