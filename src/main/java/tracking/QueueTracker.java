package tracking;

import java.util.HashMap;
import java.util.Objects;

import collect.FixedList;
import collect.ResultList;
import common.Period;
import common.PlayerHandle;
import source.MediaPeriodId;

// Tracks the periods of the player's queue and the timeline each belongs to.
public final class QueueTracker {
    public ResultList mediaPeriodQueue = FixedList.copyOf(java.util.Collections.emptyList());
    public Object playingPeriod, readingPeriod, currentPeriod;
    public Object period = new Period();
    public final HashMap<Object, Object> timelines = new HashMap<>();

    // The queued period the player is in now, else the playing one if the queue is empty and it matches.
    public static Object findCurrentPeriod(PlayerHandle player, FixedList queue, MediaPeriodId playing, Period period) {
        period.uid = player.getCurrentPeriodUid();
        for (Object id : queue) {
            if (Objects.equals(((MediaPeriodId) id).periodUid, period.uid)) {
                return id;
            }
        }
        return queue.isEmpty() && playing != null && Objects.equals(playing.periodUid, period.uid) ? playing : null;
    }

    public void updateTimelines(Object timeline) {
        timelines.clear();
        for (Object id : mediaPeriodQueue) {
            timelines.put(id, timeline);
        }
        for (Object id : new Object[]{playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
    }
}
