package util;

import common.Flags;

// Run for each listener once the events of one iteration are sent.
public interface IterationCallback {
    void invoke(Object listener, Flags flags);
}
