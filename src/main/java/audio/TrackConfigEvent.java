/*
 * Reports an audio track's setup or teardown to the dispatcher's listener when run. The callback
 * is chosen from a mode fixed at construction.
 */
package audio;

import core.EventDispatcher;

public class TrackConfigEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final TrackConfig config;
    private final int mode;

    public TrackConfigEvent(EventDispatcher dispatcher, TrackConfig config, int mode) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 0 means initialized. Every other value, such as 1, is treated as released.
        if (mode == 0) {
            dispatcher.listener.onAudioTrackInitialized(config);
        } else {
            dispatcher.listener.onAudioTrackReleased(config);
        }
    }
}
