package analytics;

import android.util.SparseArray;

public class EventCollector {
    // The last event time of each event id.
    public final SparseArray<EventTime> recordedEvents = new SparseArray<>();
}
