/*
 * Fans DRM session events out to listeners registered as (Handler, listener) pairs. Each method
 * but one wraps the listener call in an Event that already carries this dispatcher's window index
 * and period id, and dispatch hands one task per pair to Util.postOrRun with the pair's Handler.
 * drmSessionManagerError builds a DispatchRunnable of kind 7 with the error instead.
 */
package drm;

import android.os.Handler;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;

import common.Util;
import player.DispatchRunnable;
import source.MediaPeriodId;

/** Sends DRM session events, for one window and period, to each (Handler, listener) pair. */
public class DrmEventDispatcher {
    /**
     * Each element must be a Pair of Handler and DrmSessionEventListener, or the cast in dispatch
     * throws ClassCastException.
     */
    public final CopyOnWriteArrayList<Object> listenerAndHandlers;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList<Object> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    interface Event {
        void send(DrmSessionEventListener listener);
    }

    void dispatch(Event event) {
        for (Object item : listenerAndHandlers) {
            Pair<Handler, DrmSessionEventListener> pair = (Pair<Handler, DrmSessionEventListener>) item;
            // Iterating the CopyOnWriteArrayList walks a snapshot, so pairs added during a
            // dispatch get only later events.
            Util.postOrRun(pair.first, () -> event.send(pair.second));
        }
    }

    public void drmSessionAcquired(int state) {
        dispatch(l -> l.onDrmSessionAcquired(windowIndex, mediaPeriodId, state));
    }

    public void drmKeysLoaded() {
        dispatch(l -> l.onDrmKeysLoaded(windowIndex, mediaPeriodId));
    }

    public void drmSessionManagerError(Exception error) {
        for (Object item : listenerAndHandlers) {
            Pair<Handler, DrmSessionEventListener> pair = (Pair<Handler, DrmSessionEventListener>) item;
            Util.postOrRun(pair.first, new DispatchRunnable(this, pair.second, error, 7));
        }
    }

    public void drmKeysRestored() {
        dispatch(l -> l.onDrmKeysRestored(windowIndex, mediaPeriodId));
    }

    public void drmKeysRemoved() {
        dispatch(l -> l.onDrmKeysRemoved(windowIndex, mediaPeriodId));
    }

    public void drmSessionReleased() {
        dispatch(l -> l.onDrmSessionReleased(windowIndex, mediaPeriodId));
    }
}
