package com.fongmi.android.tv.ui.activity;

import app.ui.base.BaseActivity;
import android.os.Bundle;

import com.fongmi.android.tv.ui.custom.ProgressLayout;

import app.ui.binding.HomeBinding;

// The home screen.
public class HomeActivity extends BaseActivity {

    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new HomeBinding(new ProgressLayout(this, null));
        setContentView(binding.getRoot());
    }

    public HomeBinding getBinding() {
        return binding;
    }
}
