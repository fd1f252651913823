package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodId;

// Sends DRM events of one period to its listeners.
public class DrmEventDispatcher {
    public final CopyOnWriteArrayList listenerAndHandlers;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
