/*
 * Fans media source load events out to listeners registered as (Handler, listener) pairs. Each
 * public method but one wraps one listener call in an Event, and dispatch hands one task per pair
 * to Util.postOrRun with that pair's Handler, supplying this dispatcher's window index and period
 * id. downstreamFormatChanged instead builds a DispatchRunnable of kind 8 carrying this
 * dispatcher, the listener and the data.
 */
package dispatch;

import android.os.Handler;
import android.util.Pair;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import common.Util;
import player.DispatchRunnable;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;

/** Sends media source events, for one window and period, to each (Handler, listener) pair. */
public class SourceEventDispatcher {
    /**
     * Every element must be a Pair of Handler and MediaSourceEventListener, or the cast in
     * dispatch throws ClassCastException; iteration walks a snapshot, so pairs added during a
     * dispatch get only later events.
     */
    public final CopyOnWriteArrayList<Object> listenerAndHandlers;
    public final int windowIndex;
    /**
     * Declared as Object but only ever set from the constructor's MediaPeriodId, so the cast in
     * dispatch holds.
     */
    public final Object mediaPeriodId;

    public SourceEventDispatcher(CopyOnWriteArrayList<Object> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    interface Event {
        void send(MediaSourceEventListener listener, int windowIndex, MediaPeriodId mediaPeriodId);
    }

    void dispatch(Event event) {
        for (Object item : listenerAndHandlers) {
            Pair<Handler, MediaSourceEventListener> pair = (Pair<Handler, MediaSourceEventListener>) item;
            // The lambda captures this pair, so each task reaches its own listener even when it
            // runs later.
            Util.postOrRun(pair.first, () -> event.send(pair.second, windowIndex, (MediaPeriodId) mediaPeriodId));
        }
    }

    public void loadStarted(LoadEventInfo info, MediaLoadData data) {
        dispatch((l, w, p) -> l.onLoadStarted(w, p, info, data));
    }

    public void loadCompleted(LoadEventInfo info, MediaLoadData data) {
        dispatch((l, w, p) -> l.onLoadCompleted(w, p, info, data));
    }

    public void loadCanceled(LoadEventInfo info, MediaLoadData data) {
        dispatch((l, w, p) -> l.onLoadCanceled(w, p, info, data));
    }

    public void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        dispatch((l, w, p) -> l.onLoadError(w, p, info, data, error, wasCanceled));
    }

    public void upstreamDiscarded(MediaLoadData data) {
        dispatch((l, w, p) -> l.onUpstreamDiscarded(w, p, data));
    }

    public void downstreamFormatChanged(MediaLoadData data) {
        for (Object item : listenerAndHandlers) {
            Pair<Handler, MediaSourceEventListener> pair = (Pair<Handler, MediaSourceEventListener>) item;
            Util.postOrRun(pair.first, new DispatchRunnable(this, pair.second, data, 8));
        }
    }
}
