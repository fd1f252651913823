/*
 * Adds nothing to SourceEventDispatcher; the constructor passes the listener list, window index
 * and period id straight to it.
 */
package dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodId;

// SourceEventDispatcher under the name the media sources create.
public class MediaSourceEventDispatcher extends SourceEventDispatcher {
    public MediaSourceEventDispatcher(CopyOnWriteArrayList<Object> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        super(listenerAndHandlers, windowIndex, mediaPeriodId);
    }
}
