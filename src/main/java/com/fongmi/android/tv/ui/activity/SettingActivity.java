/*
 * Settings screen that takes the DoH, language, live and backup callbacks and keeps whichever
 * Config was last passed to applyConfig.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Config;

import callback.BackupCallback;
import callback.DohCallback;
import callback.LanguageCallback;
import callback.LiveCallback;

public class SettingActivity extends Activity implements DohCallback, LanguageCallback, LiveCallback, BackupCallback {
    public Config config;

    public void applyConfig(Config config) {
        this.config = config;
    }
}
