/*
 * Covers a DRM session life cycle: openSession returns the byte-array id that the per-session
 * calls take, and closeSession ends it. Key and provisioning requests are created here and their
 * server responses handed back through provideKeyResponse and provideProvisionResponse;
 * openSession may throw MediaDrmException.
 */
package drm;

import android.media.MediaDrmException;

import crypto.CryptoSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import playback.PlayerIdentity;

public interface MediaDrmBridge {
    void setOnEventListener(DrmEventListener listener);

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    void setPlayerIdForSession(byte[] sessionId, PlayerIdentity player);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void acquire();

    void release();

    CryptoSettings createCryptoConfig(byte[] sessionId);

    int getCryptoType();
}
