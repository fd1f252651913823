package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;

import app.ui.LiveRunnable;
import app.ui.base.BaseActivity;
import app.ui.binding.LiveBinding;
import app.ui.episode.OnTouchDispatcher;
import app.ui.episode.TouchHost;
import gesture.TapTracker;
import player.PlaybackState;

public class LiveActivity extends BaseActivity implements TouchHost.Callback {

    public static int sState;
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    public final LiveRunnable trafficRunnable = new LiveRunnable(this, 2);
    public final LiveRunnable uiRunnable = new LiveRunnable(this, 4);
    public LiveBinding binding;
    public PlaybackState gestureHandler;
    public boolean selection;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        binding = LiveBinding.bind(findViewById(R.id.live));
        gestureHandler = new PlaybackState(this, this);
        binding.root.setOnTouchListener(new OnTouchDispatcher(3, this));
        binding.channel.setOnTouchListener(new OnTouchDispatcher(0, new TouchHost(this)));
        // A double tap on the info widget hides it.
        binding.widget.getRoot().setOnTouchListener(new OnTouchDispatcher(1, new TapTracker(new LiveRunnable(this, 3))));
    }

    // The traffic text updates while the screen shows; the control bar and the channel list hide after 5 s.
    @Override
    protected void onResume() {
        super.onResume();
        App.post(trafficRunnable);
        App.post(new LiveRunnable(this, 1), 5000);
        App.post(uiRunnable, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.removeCallbacks(trafficRunnable);
    }

    // Touching the channel list applies the selection to its channels again.
    @Override
    public void onTouched() {
        App.post(new LiveRunnable(this, 0));
    }

    // The channel list stays up 5 s more after its selection changed.
    public void onChannelSelectionChanged() {
        App.removeCallbacks(uiRunnable);
        App.post(uiRunnable, 5000);
    }

    public void hideControl() {
        binding.control.setVisibility(View.GONE);
    }

    public void hideInfo() {
        binding.widget.getRoot().setVisibility(View.GONE);
    }

    public void hideUi() {
        binding.channel.setVisibility(View.GONE);
    }
}
