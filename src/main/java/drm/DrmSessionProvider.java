package drm;

import android.os.Looper;

import media.TrackFormat;

import playback.PlayerIdentity;

public interface DrmSessionProvider extends DrmSessionManager {
    void attachLooper(Looper looper, PlayerIdentity player);

    int getFrameCount(TrackFormat format);

    SessionReference createSessionState(DrmEventDispatcher dispatcher, TrackFormat format);

    KeySession createCodecState(DrmEventDispatcher dispatcher, TrackFormat format);
}
