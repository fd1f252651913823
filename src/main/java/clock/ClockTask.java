package clock;

import utils.Clock;

// The clock that TaskRunner kind 9 ticks.
public final class ClockTask {

    public final Object clock;

    public ClockTask(Clock clock) {
        this.clock = clock;
    }
}
