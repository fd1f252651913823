/*
 * Carries shared event dispatchers and identity mappings for child windows, periods and times,
 * which subclasses can override because none of them is final.
 */
package source;

import java.util.concurrent.CopyOnWriteArrayList;

import dispatch.MediaSourceEventDispatcher;
import drm.DrmEventDispatcher;

/** A media source made of child sources; maps child windows, periods and times to its own (unchanged by default). */
public class CompositeMediaSource {
    /**
     * Each dispatcher starts with an empty copy-on-write listener list, window 0 and no period; a
     * copy-on-write list lets listeners be added while events are being sent.
     */
    public final MediaSourceEventDispatcher eventDispatcher = new MediaSourceEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);

    public MediaSourceEventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        // Builds a per-period dispatcher from the base dispatcher's listener list, always at
        // window 0.
        return new MediaSourceEventDispatcher(eventDispatcher.listenerAndHandlers, 0, mediaPeriodId);
    }

    public MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(Object id, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public int getWindowIndexForChildWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    public long getMediaTimeForChildMediaTime(Object id, long mediaTimeMs, MediaPeriodId mediaPeriodId) {
        return mediaTimeMs;
    }
}
