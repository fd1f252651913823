/*
 * Touch listener whose kind decides how the target object handles events. Kinds 0 and 1 react to
 * touches but never consume them. Kinds 2 and 3 hand events to an activity's gesture detector. Any
 * other kind drives a VideoActivity's playback gestures and hides hint views when the finger
 * lifts.
 */
package app.ui.episode;

import android.view.MotionEvent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import gesture.TapTracker;
import player.PlaybackState;

import java.util.Objects;

public final class OnTouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OnTouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                ((TouchHost) target).callback.onTouched();
                return false;
            case 1:
                TapTracker tracker = (TapTracker) target;
                Objects.requireNonNull(tracker);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Taps 200 ms apart leave doubleTap true when onTap runs; a gap over 300 ms,
                    // or a negative one after a clock change, clears it first.
                    long diff = System.currentTimeMillis() - tracker.lastTapTime;
                    // Only a tap within 300 ms of the previous one keeps the flag
                    if (diff < 0 || diff > 300) {
                        tracker.doubleTap = false;
                    }
                    tracker.onTap();
                    // Set after onTap, so the next tap arrives flagged unless the gap check clears
                    // it.
                    tracker.doubleTap = true;
                    tracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 2:
                // The detector's return value decides whether the touch is consumed.
                return ((CastActivity) target).gestureHandler.detector.onTouchEvent(event);
            case 3:
                return ((LiveActivity) target).gestureHandler.detector.onTouchEvent(event);
            default:
                PlaybackState state = ((VideoActivity) target).playbackState;
                // With touch disabled, the detector sees nothing and the event passes on.
                if (!state.touchEnabled) {
                    return false;
                }
                // Hints are hidden through the state's listener, which must itself be a
                // VideoActivity.
                if (state.showingFirstHint && event.getAction() == MotionEvent.ACTION_UP) {
                    ((VideoActivity) state.listener).binding.widget.firstHint.setVisibility(View.GONE);
                }
                if (state.showingSecondHint && event.getAction() == MotionEvent.ACTION_UP) {
                    ((VideoActivity) state.listener).binding.widget.secondHint.setVisibility(View.GONE);
                }
                return state.detector.onTouchEvent(event);
        }
    }
}
