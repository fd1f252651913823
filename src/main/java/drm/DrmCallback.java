/*
 * Fetches the response bytes for a DRM provisioning request and for a key request.
 */
package drm;

import java.io.IOException;
import java.util.UUID;

public interface DrmCallback {
    byte[] getRequestBytes(ProvisionRequest request) throws IOException;

    byte[] getPropertyBytes(UUID uuid, KeyRequest request) throws IOException;
}
