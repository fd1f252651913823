package drm;

import android.media.MediaDrmException;

import crypto.CryptoSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import playback.PlayerIdentity;

public interface MediaDrmBridge {
    void returnPool(DrmEventListener listener);

    byte[] createDrmSession() throws MediaDrmException;

    void setCallbackKey(byte[] sessionId);

    void bindSession(byte[] sessionId, PlayerIdentity player);

    KeyRequest requestKey(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] decryptKey(byte[] scope, byte[] response);

    ProvisionRequest getDrmState();

    void setSecureKey(byte[] response);

    Map parseHeader(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void setKeyPair(byte[] sessionId, byte[] keySetId);

    void flushCodec();

    void release();

    CryptoSettings loadKeyBlock(byte[] sessionId);

    int getVersion();
}
