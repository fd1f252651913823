package task;

import com.fongmi.android.tv.App;

import java.io.File;

// Finishes work on a backup file off the main thread, then posts the notifier.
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
