/*
 * Holds one SurfaceSyncGroup reference, null until something assigns it.
 */
package video;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncCompat {
    public SurfaceSyncGroup syncGroup;
}
