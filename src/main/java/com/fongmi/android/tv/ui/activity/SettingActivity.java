package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Config;

public class SettingActivity extends Activity {
    public Config config;

    public void applyConfig(Config config) {
        this.config = config;
    }
}
