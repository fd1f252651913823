package com.fongmi.android.tv.ui.activity;

import app.ui.base.BaseActivity;
import android.os.Bundle;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import engine.PlayerEngine;
import player.PlayerController;
import views.VideoSeekTask;

// Plays a video of a site.
public class VideoActivity extends BaseActivity {

    public final VideoSeekTask seekTask = new VideoSeekTask(this);
    public final PlayerController player = new PlayerController(new PlayerEngine());
    public CustomSeekView seekView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seekView = new CustomSeekView(this, null);
        setContentView(seekView);
    }

    // Playing goes on from the new position.
    public void onSeekApplied() {
        player.engine.start();
    }

    public void updateControls() {
        seekView.refresh();
    }
}
