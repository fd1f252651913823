/*
 * Gives every DRM session event an empty default, so a listener overrides only the events it
 * wants. The inherited onSessionError is forwarded to onDrmSessionManagerError, so overriding the
 * latter also covers errors that arrive through the former.
 */
package drm;

import source.MediaPeriodId;

public interface DrmSessionEventListener extends DrmEventListener {
    default void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, int state) {
    }

    default void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
    }

    // onDrmSessionManagerError under the name DispatchRunnable calls.
    @Override
    default void onSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }

    default void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {
    }

    default void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {
    }

    default void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {
    }
}
