/*
 * Makes daemon threads named active-resources that lower their own priority to background before
 * running the task.
 */
package engine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

// Threads that run at background priority.
public class BackgroundThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Set inside the new thread, since this call changes the priority of the thread that
            // calls it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
