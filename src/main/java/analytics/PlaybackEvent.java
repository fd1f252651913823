package analytics;

import source.MediaPeriodId;

// When and where in the playlist an event happened.
public class PlaybackEvent {
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public PlaybackEvent(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
