/*
 * Inflates the custom settings layout and holds its root together with two text views, looked up
 * once by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.R;

public class ActivitySettingCustomBinding {
    public final LinearLayout root;
    public final TextView parseWebviewText;
    public final TextView homeMenuKeyText;

    private ActivitySettingCustomBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when an id is absent from the layout.
        parseWebviewText = root.findViewById(R.id.parseWebviewText);
        homeMenuKeyText = root.findViewById(R.id.homeMenuKeyText);
    }

    public static ActivitySettingCustomBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout's root is a LinearLayout, and throws ClassCastException
        // otherwise.
        return new ActivitySettingCustomBinding((LinearLayout) inflater.inflate(R.layout.activity_setting_custom, null, false));
    }
}
