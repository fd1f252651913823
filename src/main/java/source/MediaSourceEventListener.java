/*
 * Splits load events into started, completed, canceled, error, upstream-discarded and
 * format-changed callbacks. Each of these does nothing by default, so an implementer overrides
 * only the ones it needs.
 */
package source;

import java.io.IOException;

public interface MediaSourceEventListener extends SourceEventListener {
    default void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled) {
    }

    default void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    // onDownstreamFormatChanged under the name DispatchRunnable calls.
    @Override
    default void onLoadEvent(int windowIndex, MediaPeriodId mediaPeriodId, LoadData loadData) {
        // Every generic load event is treated as a format change; the cast throws
        // ClassCastException unless the data is a MediaLoadData.
        onDownstreamFormatChanged(windowIndex, mediaPeriodId, (MediaLoadData) loadData);
    }
}
