package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;
import app.ui.episode.OnTouchDispatcher;
import player.PlaybackState;

public class CastActivity extends BaseActivity {

    public PlaybackState gestureHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        gestureHandler = new PlaybackState(this, this);
        root.setOnTouchListener(new OnTouchDispatcher(2, this));
    }
}
