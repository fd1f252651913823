package drm;

public interface DrmSessionManager {
    // For items without a DRM configuration.
    DrmSessionManager UNSUPPORTED = new DrmSessionManager() {
    };
}
