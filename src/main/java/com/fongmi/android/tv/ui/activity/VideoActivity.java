/*
 * Hosts video playback. Construction creates the view model, the seek task and a player over a new
 * engine. onCreate binds the video layout, adds a seek bar made in code to the root, builds the
 * playback state with both hints on, and hands root touches to an OnTouchDispatcher of kind 4.
 * onSeekApplied restarts the engine, and updateControls redraws the seek bar.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.R;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import app.ui.base.BaseActivity;
import app.ui.binding.VideoBinding;
import app.ui.episode.OnTouchDispatcher;
import danmu.DanmuListener;
import engine.PlayerEngine;
import model.ContentViewModel;
import player.PlaybackState;
import player.PlayerController;
import views.VideoSeekTask;

public class VideoActivity extends BaseActivity implements DanmuListener {

    public final ContentViewModel viewModel = new ContentViewModel();
    public VideoBinding binding;
    public PlaybackState playbackState;
    public final VideoSeekTask seekTask = new VideoSeekTask(this);
    public final PlayerController player = new PlayerController(new PlayerEngine());
    public CustomSeekView seekView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        binding = VideoBinding.bind(findViewById(R.id.video));
        // Made without attributes, it becomes the root's last child.
        seekView = new CustomSeekView(this, null);
        binding.root.addView(seekView);
        playbackState = new PlaybackState(this, this);
        // Both hints show until the first touch lifts.
        playbackState.showingFirstHint = playbackState.showingSecondHint = true;
        binding.root.setOnTouchListener(new OnTouchDispatcher(4, this));
    }

    // Playing goes on from the new position.
    public void onSeekApplied() {
        player.engine.start();
    }

    public void updateControls() {
        seekView.refresh();
    }
}
