/*
 * Stores the settings of a DRM session manager as given, without copying the array or the map,
 * plus two mutable values and a session list that starts empty. Nothing here opens a session or
 * calls the callback.
 */
package drm;

import resetters.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

// Holds what a DRM session needs: scheme, callback, request parameters and session policy.
public class DefaultDrmSessionManager implements DrmSessionManager {
    public final UUID uuid;
    public final DrmCallback callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final Resetter loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    /**
     * A raw List created empty for each manager, so the compiler checks no element type.
     */
    public final List sessions = new ArrayList<>();
    /**
     * Starts at 0 and can be changed after construction, like offlineLicenseKeySetId, which starts
     * as null.
     */
    public int mode;
    public byte[] offlineLicenseKeySetId;

    public DefaultDrmSessionManager(UUID uuid, DrmCallback callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            Resetter loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
