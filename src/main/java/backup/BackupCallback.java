package backup;

import android.app.Activity;

import app.tv.task.TaskRunnable;

// Refreshes the activity once a restore has finished (TaskRunnable kind 23).
public final class BackupCallback {

    public final Activity activity;

    public BackupCallback(Activity activity) {
        this.activity = activity;
    }

    public void onRestored() {
        activity.runOnUiThread(new TaskRunnable(23, this));
    }
}
