/*
 * Delivers the playout start time to the dispatcher's listener when run. As a Runnable, it can be
 * handed to a handler or an executor. The mode argument is not stored.
 */
package audio;

import core.EventDispatcher;

public class PositionEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final long playoutStartSystemTimeMs;

    public PositionEvent(EventDispatcher dispatcher, long playoutStartSystemTimeMs, int mode) {
        this.dispatcher = dispatcher;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }
}
