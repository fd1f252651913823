/*
 * Reads NtpClock's offset while holding its value lock and reports it to the listener as synced.
 */
package timesync;

import ntp.NtpClock;

public class TimeSyncCallback {
    public final TimeSyncListener target;

    public TimeSyncCallback(TimeSyncListener target) {
        this.target = target;
    }

    public void onInitialized() {
        long offsetMs;
        synchronized (NtpClock.valueLock) {
            offsetMs = NtpClock.elapsedRealtimeOffsetMs;
        }
        target.onTimeSynced(offsetMs);
    }
}
