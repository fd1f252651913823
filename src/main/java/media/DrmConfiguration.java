/*
 * Mutable holder of license settings keyed by a scheme UUID; equals and hashCode cover every
 * field, so two configurations with equal contents act as the same map key.
 */
package media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

// How one media item's DRM license is fetched.
public class DrmConfiguration {
    public final UUID scheme;
    public Uri licenseUri;
    /**
     * Starts as an empty, read-only HeaderMap, so changing headers means assigning a new map.
     */
    public HeaderMap licenseRequestHeaders = new HeaderMap(new HashMap<>());
    public boolean multiSession;
    public boolean playClearContentWithoutKey;
    public boolean forceDefaultLicenseUri;
    public List<Integer> forcedSessionTrackTypes = new ArrayList<>();
    public byte[] keySetId;

    public DrmConfiguration(UUID scheme) {
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof accepts subclasses, and null is never an instance, so null returns false.
        if (!(obj instanceof DrmConfiguration)) {
            return false;
        }
        DrmConfiguration other = (DrmConfiguration) obj;
        // keySetId is compared by content and licenseUri is compared null-safely; a null scheme on
        // this side throws NullPointerException.
        return scheme.equals(other.scheme) && Objects.equals(licenseUri, other.licenseUri)
                && licenseRequestHeaders.equals(other.licenseRequestHeaders) && multiSession == other.multiSession
                && forceDefaultLicenseUri == other.forceDefaultLicenseUri
                && playClearContentWithoutKey == other.playClearContentWithoutKey
                && forcedSessionTrackTypes.equals(other.forcedSessionTrackTypes) && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches the content comparison in equals; changing any field while this
        // object is a hash key moves it to another bucket.
        return Objects.hash(scheme, licenseUri, licenseRequestHeaders, multiSession, forceDefaultLicenseUri,
                playClearContentWithoutKey, forcedSessionTrackTypes, Arrays.hashCode(keySetId));
    }
}
