package registry;

import steps.Step;

// The decoding steps to try, in order; a null entry is skipped.
public final class HandlerRegistry {

    public final Object entries;

    public HandlerRegistry(Step... steps) {
        entries = steps;
    }
}
