/*
 * Callbacks an audio sink raises about playback position, underruns, offload buffering, silence
 * skipping, errors, audio capabilities and the setup and release of its audio track.
 */
package sink;

import audio.TrackConfig;

public interface SinkListener {
    void onPositionDiscontinuity();

    void onPositionAdvancing(long playoutStartSystemTimeMs);

    void onUnderrun(long bufferSize, int bufferCount, long bufferDurationMs);

    void onSkipSilenceEnabledChanged(boolean enabled);

    void onOffloadBufferEmptying();

    void onOffloadBufferFull();

    void onAudioSinkError(Exception error);

    void onAudioCapabilitiesChanged();

    void onAudioTrackInitialized(TrackConfig config);

    void onAudioTrackReleased(TrackConfig config);

    void onSilenceSkipped();
}
