package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.R;

import app.ui.base.BaseActivity;
import app.ui.binding.VideoBinding;
import app.ui.episode.OnTouchDispatcher;
import model.ContentViewModel;
import player.PlaybackState;

public class VideoActivity extends BaseActivity {

    public final ContentViewModel viewModel = new ContentViewModel();
    public VideoBinding binding;
    public PlaybackState playbackState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        binding = VideoBinding.bind(findViewById(R.id.video));
        playbackState = new PlaybackState(this, this);
        // Both hints show until the first touch lifts.
        playbackState.showingFirstHint = playbackState.showingSecondHint = true;
        binding.root.setOnTouchListener(new OnTouchDispatcher(4, this));
    }
}
