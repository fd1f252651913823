package util;

import media.EventFlags;

// Run for each listener once the events of one iteration are sent.
public interface ListenerFlagsEvent {
    void attach(Object listener, EventFlags flags);
}
