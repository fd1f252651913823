package analytics;

import source.MediaPeriodId;

// PlaybackEvent under the name AnalyticsCollector hands out.
public final class EventTime extends PlaybackEvent {
    public EventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        super(windowIndex, mediaPeriodId);
    }
}
