/*
 * Pairs an EventFlags set with a SparseArray of event times, both stored as given.
 */
package events;

import android.util.SparseArray;

import media.EventFlags;

public final class PlaybackEvents {
    public final EventFlags flags;
    public final SparseArray eventTimes;

    public PlaybackEvents(EventFlags flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
