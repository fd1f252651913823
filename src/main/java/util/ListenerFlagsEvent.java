package util;

import media.EventFlags;

// Run for each listener once the events of one iteration are sent.
public interface ListenerFlagsEvent {
    void invoke(Object listener, EventFlags flags);
}
