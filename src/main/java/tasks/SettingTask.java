package tasks;

import android.app.Activity;

public class SettingTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public SettingTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // The web-view kernel just changed: reload the setting screen on it.
            activity.recreate();
        }
    }
}
