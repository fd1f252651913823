/*
 * Builds the custom settings screen from its inflated layout. It then shows the saved parse
 * webview and home menu key choices, using each stored number as an index into a string array from
 * resources. A click on the home menu key text sets up a MultiModeController of kind 15 for this
 * activity.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.databinding.ActivitySettingCustomBinding;
import com.github.catvod.utils.Prefs;

import app.ui.controller.MultiModeController;
import callback.MenuKeyCallback;
import install.InstallListener;
import settings.AppSettings;

public class SettingCustomActivity extends Activity implements InstallListener, MenuKeyCallback {
    public ActivitySettingCustomBinding binding;
    public String[] parseWebviewNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        parseWebviewNames = getResources().getStringArray(R.array.select_parse_webview);
        // The saved index, 0 when unset, must lie within the array, or the lookup throws.
        binding.parseWebviewText.setText(parseWebviewNames[Prefs.getInt("parse_webview", 0)]);
        // The same rule holds here: AppSettings must return an index that the home menu key array
        // has.
        binding.homeMenuKeyText.setText(getResources().getStringArray(R.array.select_home_menu_key)[AppSettings.getHomeMenuKey()]);
        binding.homeMenuKeyText.setOnClickListener(v -> new MultiModeController(this, 15).setupViews());
    }
}
