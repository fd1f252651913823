/*
 * Receives a session error with the window index and period it belongs to.
 */
package drm;

import source.MediaPeriodId;

public interface DrmEventListener {
    void onSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}
