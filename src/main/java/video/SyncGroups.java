/*
 * Each call creates a new SurfaceSyncGroup named "exo-sync".
 */
package video;

import android.window.SurfaceSyncGroup;

public final class SyncGroups {
    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
