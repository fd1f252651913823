package analytics;

import java.util.ArrayList;

import common.PlayerHandle;
import drm.DrmEventListener;
import selection.SettingActionCallback;
import source.LoadData;
import source.MediaPeriodId;
import source.SourceEventListener;
import tracking.QueueTracker;
import util.ListenerEvent;

// Turns player, source and DRM events into event times and hands them to each PlaybackListener.
public class AnalyticsCollector extends EventCollector implements DrmEventListener, SourceEventListener {
    public final PlayerHandle player;
    public final QueueTracker queueTracker = new QueueTracker();
    public final ArrayList<Object> listeners = new ArrayList<>();

    public AnalyticsCollector(PlayerHandle player) {
        this.player = player;
    }

    public EventTime createEventTime() {
        return new EventTime(0, (MediaPeriodId) queueTracker.readingPeriod);
    }

    public void sendEvent(EventTime eventTime, int eventId, ListenerEvent event) {
        recordedEvents.put(eventId, eventTime);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    @Override
    public void onSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        EventTime eventTime = new EventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1024, new SettingActionCallback((Object) eventTime, error, 13));
    }

    @Override
    public void onLoadEvent(int windowIndex, MediaPeriodId mediaPeriodId, LoadData loadData) {
        EventTime eventTime = new EventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1000, new SettingActionCallback(eventTime, loadData, 0L));
    }
}
