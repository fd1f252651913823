package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.R;

public class ActivitySettingCustomBinding {
    public final View root;
    public final TextView homeMenuKeyText;

    public ActivitySettingCustomBinding(View root) {
        this.root = root;
        this.homeMenuKeyText = root.findViewById(R.id.homeMenuKeyText);
    }

    public static ActivitySettingCustomBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingCustomBinding(inflater.inflate(R.layout.activity_setting_custom, null, false));
    }
}
