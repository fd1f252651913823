/*
 * Gets the synced clock offset in milliseconds, or the IOException from syncing.
 */
package timesync;

import java.io.IOException;

public interface TimeSyncListener {
    void onTimeSynced(long elapsedRealtimeOffsetMs);

    void onTimeSyncError(IOException error);
}
