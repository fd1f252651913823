/*
 * Opens the push screen, passing the chosen type as the "type" intent extra.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

public class PushActivity extends Activity {
    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PushActivity.class).putExtra("type", type));
    }
}
