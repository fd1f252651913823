package clock;

import com.fongmi.android.tv.App;

import app.tasks.TaskRunner;
import utils.Clock;

// Ticks its clock now and then once a second through TaskRunner kind 9.
public final class ClockTask implements Runnable {

    public final Object clock;

    public ClockTask(Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        new TaskRunner(9, this).run();
        App.post(this, 1000L);
    }

    public void stop() {
        App.removeCallbacks(this);
    }
}
