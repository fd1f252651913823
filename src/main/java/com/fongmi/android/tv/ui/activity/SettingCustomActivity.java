package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.databinding.ActivitySettingCustomBinding;

import app.ui.controller.MultiModeController;
import callback.MenuKeyCallback;
import settings.AppSettings;

public class SettingCustomActivity extends Activity implements MenuKeyCallback {
    public ActivitySettingCustomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.homeMenuKeyText.setText(getResources().getStringArray(R.array.select_home_menu_key)[AppSettings.getHomeMenuKey()]);
        binding.homeMenuKeyText.setOnClickListener(v -> new MultiModeController(this, 15).setupViews());
    }
}
