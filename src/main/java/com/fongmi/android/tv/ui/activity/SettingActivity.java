package com.fongmi.android.tv.ui.activity;

import app.ui.base.BaseActivity;

// The settings screen.
public class SettingActivity extends BaseActivity {
}
