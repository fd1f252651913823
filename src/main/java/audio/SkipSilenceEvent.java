/*
 * Tells the dispatcher's listener, when run, whether silence skipping was switched on or off,
 * using the value captured at construction.
 */
package audio;

import core.EventDispatcher;

public class SkipSilenceEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final boolean enabled;

    public SkipSilenceEvent(EventDispatcher dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        dispatcher.listener.onSkipSilenceEnabledChanged(enabled);
    }
}
