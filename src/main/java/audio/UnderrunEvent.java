/*
 * Passes one audio underrun report to the dispatcher's listener when run: the buffer size, its
 * length in milliseconds, and the time since data was last fed.
 */
package audio;

import core.EventDispatcher;

public class UnderrunEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long elapsedSinceLastFeedMs;

    /**
     * The mode argument is accepted but not stored.
     */
    public UnderrunEvent(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int mode) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
