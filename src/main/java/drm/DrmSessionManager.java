package drm;

import codec.support.MediaFactory;

public interface DrmSessionManager {
    // For items without a DRM configuration: MediaFactory's DRM provider, which opens no session.
    DrmSessionManager UNSUPPORTED = new MediaFactory(0);
}
