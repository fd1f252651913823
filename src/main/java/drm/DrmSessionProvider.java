/*
 * A DrmSessionManager that takes a playback Looper and player, reports a format's crypto type, and
 * preacquires or acquires key sessions, each reporting through a DrmEventDispatcher.
 */
package drm;

import android.os.Looper;

import media.TrackFormat;

import playback.PlayerIdentity;

public interface DrmSessionProvider extends DrmSessionManager {
    void setPlayer(Looper looper, PlayerIdentity player);

    int getCryptoType(TrackFormat format);

    SessionReference preacquireSession(DrmEventDispatcher dispatcher, TrackFormat format);

    KeySession acquireSession(DrmEventDispatcher dispatcher, TrackFormat format);
}
