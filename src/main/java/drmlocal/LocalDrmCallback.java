package drmlocal;

import drm.DrmCallback;
import drm.KeyRequest;
import drm.ProvisionRequest;

import java.util.Objects;
import java.util.UUID;

// Answers every key request with the given bytes; provisioning is not supported.
public class LocalDrmCallback implements DrmCallback {
    public final byte[] keyResponse;

    public LocalDrmCallback(byte[] keyResponse) {
        this.keyResponse = Objects.requireNonNull(keyResponse);
    }

    @Override
    public byte[] getRequestBytes(ProvisionRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] getPropertyBytes(UUID uuid, KeyRequest request) {
        return keyResponse;
    }
}
