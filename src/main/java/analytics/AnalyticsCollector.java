/*
 * Fans events out to the registered listeners and remembers, for each event id, the EventTime of
 * the latest one. Each callback builds an EventTime from the window index and period it receives,
 * wraps the payload in a SettingActionCallback, and passes both to sendEvent. createEventTime
 * instead builds one from the queue tracker's reading period.
 */
package analytics;

import java.util.ArrayList;

import common.PlayerHandle;
import drm.DrmSessionEventListener;
import selection.SettingActionCallback;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;
import tracking.QueueTracker;
import util.ListenerEvent;

// Turns player, source and DRM events into event times and hands them to each PlaybackListener.
public class AnalyticsCollector extends EventCollector implements DrmSessionEventListener, MediaSourceEventListener {
    public final PlayerHandle player;
    public final QueueTracker queueTracker = new QueueTracker();
    /**
     * Held as Object; a ListenerEvent such as FormatEvent casts each entry itself, so an entry of
     * the wrong type fails there.
     */
    public final ArrayList<Object> listeners = new ArrayList<>();

    public AnalyticsCollector(PlayerHandle player) {
        this.player = player;
    }

    public EventTime createEventTime() {
        // The window index is fixed at 0, and the reading period is cast, so it must hold a
        // MediaPeriodId or null.
        return new EventTime(0, (MediaPeriodId) queueTracker.readingPeriod);
    }

    public void sendEvent(EventTime eventTime, int eventId, ListenerEvent event) {
        // Stored before dispatch and keyed by id, so a repeat of an id overwrites the earlier
        // time; two DRM errors leave only the second under 1024.
        recordedEvents.put(eventId, eventTime);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        EventTime eventTime = new EventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1024, new SettingActionCallback((Object) eventTime, error, 13));
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = new EventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new SettingActionCallback(eventTime, mediaLoadData, 0L));
    }
}
