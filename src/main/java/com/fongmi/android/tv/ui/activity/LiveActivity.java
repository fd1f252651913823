package com.fongmi.android.tv.ui.activity;

import app.ui.base.BaseActivity;
import android.content.Context;
import android.content.Intent;

// Plays live channels.
public class LiveActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
