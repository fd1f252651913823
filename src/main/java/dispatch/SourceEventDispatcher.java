package dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodId;

// MediaSourceEventDispatcher under the name DispatchRunnable reads.
public class SourceEventDispatcher extends MediaSourceEventDispatcher {
    public SourceEventDispatcher(CopyOnWriteArrayList<Object> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        super(listenerAndHandlers, windowIndex, mediaPeriodId);
    }
}
