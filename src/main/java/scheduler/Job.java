package scheduler;

import java.util.concurrent.Executor;

// A task handed to its executor on dispatch.
public final class Job {

    public final Executor executor;
    public final Runnable task;

    public Job(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    public void dispatch() {
        executor.execute(task);
    }
}
