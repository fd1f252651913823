package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.databinding.ActivitySettingCustomBinding;
import com.github.catvod.utils.Prefs;

import install.InstallListener;

public class SettingCustomActivity extends Activity implements InstallListener {
    public ActivitySettingCustomBinding binding;
    public String[] parseWebviewNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        parseWebviewNames = getResources().getStringArray(R.array.select_parse_webview);
        binding.parseWebviewText.setText(parseWebviewNames[Prefs.getInt("parse_webview", 0)]);
    }
}
