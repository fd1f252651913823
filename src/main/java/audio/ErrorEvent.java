/*
 * Carries one audio sink error to the dispatcher's listener when run. The mode argument is
 * accepted but not kept.
 */
package audio;

import core.EventDispatcher;

public class ErrorEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;

    public ErrorEvent(EventDispatcher dispatcher, Exception error, int mode) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
