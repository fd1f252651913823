/*
 * Receives audio playback callbacks. Each method has an empty default body, so an implementer
 * overrides only the events it handles and ignores the rest.
 */
package audio;

public interface AudioEventListener {
    default void onAudioTrackInitialized(TrackConfig config) {}

    default void onAudioTrackReleased(TrackConfig config) {}

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {}

    default void onSkipSilenceEnabledChanged(boolean enabled) {}

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void onAudioSinkError(Exception error) {}
}
