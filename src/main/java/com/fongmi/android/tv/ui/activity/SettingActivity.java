package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

// The settings screen.
public class SettingActivity extends Activity {
}
