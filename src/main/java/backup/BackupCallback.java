package backup;

import android.app.Activity;

// The activity that TaskRunnable kind 23 refreshes once a restore has finished.
public final class BackupCallback {

    public final Activity activity;

    public BackupCallback(Activity activity) {
        this.activity = activity;
    }
}
