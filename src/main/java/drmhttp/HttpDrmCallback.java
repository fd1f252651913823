/*
 * Sends DRM requests through HttpSourceFactory.post: provisioning requests go to their default URL
 * with the request bytes appended as a query value and an empty body, and key requests go with
 * their bytes as the body and a copy of keyRequestProperties as headers.
 */
package drmhttp;

import drm.DrmCallback;
import drm.KeyRequest;
import drm.ProvisionRequest;

import httpsource.HttpSourceFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Posts DRM key and provisioning requests to a license server.
public class HttpDrmCallback implements DrmCallback {
    public HttpSourceFactory dataSourceFactory;
    public String defaultLicenseUrl;
    public boolean forceDefaultLicenseUrl;
    public Map<String, String> keyRequestProperties;

    @Override
    public byte[] getRequestBytes(ProvisionRequest request) throws IOException {
        String url = request.defaultUrl + "&signedRequest=" + new String(request.data);
        return dataSourceFactory.post(url, new byte[0], new HashMap<>());
    }

    @Override
    public byte[] getPropertyBytes(UUID uuid, KeyRequest request) throws IOException {
        String url = request.licenseServerUrl;
        // Falls back to defaultLicenseUrl when forced or when the request names no URL, null and
        // empty alike.
        if (forceDefaultLicenseUrl || url == null || url.isEmpty()) {
            url = defaultLicenseUrl;
        }
        Map<String, String> headers;
        synchronized (keyRequestProperties) {
            headers = new HashMap<>(keyRequestProperties);
        }
        return dataSourceFactory.post(url, request.data, headers);
    }
}
