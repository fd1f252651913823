/*
 * A cast playback screen. Its full-frame root holds a seek view, touches are routed through a
 * dispatcher of kind 2, and gesture state is kept in a playback state object made with this
 * activity.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import app.ui.base.BaseActivity;
import app.ui.episode.OnTouchDispatcher;
import engine.PlayerEngine;
import player.PlaybackState;
import player.PlayerController;
import views.CastSeekTask;

public class CastActivity extends BaseActivity {

    public PlaybackState gestureHandler;
    public final CastSeekTask seekTask = new CastSeekTask(this);
    /**
     * A player with its own engine, created along with the activity; onSeekApplied restarts this
     * engine.
     */
    public final PlayerController player = new PlayerController(new PlayerEngine());
    public CustomSeekView seekView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // The seek view and the gesture handler are created before the touch listener is set, so
        // touches never reach an unset field.
        seekView = new CustomSeekView(this, null);
        root.addView(seekView);
        gestureHandler = new PlaybackState(this, this);
        root.setOnTouchListener(new OnTouchDispatcher(2, this));
    }

    // Playing goes on from the new position.
    public void onSeekApplied() {
        player.engine.start();
    }

    public void updateControls() {
        // Refreshes the seek view; seekView is null until onCreate runs.
        seekView.refresh();
    }
}
