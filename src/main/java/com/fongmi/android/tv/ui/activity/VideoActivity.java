package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import model.ContentViewModel;

public class VideoActivity extends Activity {
    public final ContentViewModel viewModel = new ContentViewModel();
}
