package task;

import com.fongmi.android.tv.App;

import java.io.File;

// Run off the main thread for a backup file; posts the notifier to the main thread.
public final class FileTask implements Runnable {
    public final File file;
    public final Runnable notifier;

    public FileTask(File file, Runnable notifier) {
        this.file = file;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        App.post(notifier);
    }
}
