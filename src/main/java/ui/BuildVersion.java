/*
 * When run, shows a short toast with the backup success message if success is true and the failure
 * message otherwise; run it on a thread with a Looper, as Toast requires.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

import com.fongmi.android.tv.R;

// Tells the user how a backup ended.
public final class BuildVersion implements Runnable {
    public final Activity activity;
    public final boolean success;

    public BuildVersion(Activity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        Toast.makeText(activity, success ? R.string.backup_success : R.string.backup_fail, Toast.LENGTH_SHORT).show();
    }
}
