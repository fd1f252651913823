/*
 * The live TV screen binds the live layout and routes touches through a dispatcher of kind 3. It
 * keeps gesture state in a playback state object. A traffic runnable stays posted on the main
 * thread only between resume and pause.
 */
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
import player.PlaybackState;

public class LiveActivity extends BaseActivity {

    /**
     * Static, so it is shared across instances and kept through recreation within the process.
     */
    public static int sState;
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    /**
     * One instance for the activity's whole life, so removeCallbacks in onPause finds the same
     * object that onResume posted.
     */
    public final LiveRunnable trafficRunnable = new LiveRunnable(this, 2);
    public LiveBinding binding;
    public PlaybackState gestureHandler;
    public boolean selection;

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start this
        // screen.
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        binding = LiveBinding.bind(findViewById(R.id.live));
        gestureHandler = new PlaybackState(this, this);
        // The gesture handler is set before the touch listener, so touches never see it unset.
        binding.root.setOnTouchListener(new OnTouchDispatcher(3, this));
    }

    // The traffic text updates while the screen shows.
    @Override
    protected void onResume() {
        super.onResume();
        App.post(trafficRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this removal, a pending post would still run after the screen leaves.
        App.removeCallbacks(trafficRunnable);
    }

    // Nothing else on this screen follows the channels' selection.
    public void onChannelSelectionChanged() {
    }

    public void hideControl() {
        // GONE also frees the control's layout space, unlike INVISIBLE.
        binding.control.setVisibility(View.GONE);
    }

    public void hideInfo() {
        // Hides the whole widget binding through its root view.
        binding.widget.getRoot().setVisibility(View.GONE);
    }

    public void hideUi() {
        // Hides the channel list and frees its layout space.
        binding.channel.setVisibility(View.GONE);
    }
}
