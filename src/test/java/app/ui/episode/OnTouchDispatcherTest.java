/*
 * Robolectric tests that drive touch handling on the live, cast and video screens by sending
 * synthetic down and up events. They check which views show or hide and whether dispatch reports
 * the event as consumed. Gesture detectors are replaced with ones whose onDown returns true, so
 * consumption can be seen without real gestures.
 */
package app.ui.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.LiveRunnable;
import gesture.TapTracker;

@RunWith(RobolectricTestRunner.class)
public class OnTouchDispatcherTest {

    /**
     * Builds an event at time zero at coordinates 0,0 and returns what dispatch reports; true
     * means a listener or detector consumed it.
     */
    private static boolean touch(View view, int action) {
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /**
     * GestureDetector reports a down as handled only when onDown does, so plugging in this
     * detector makes dispatch of a down return true.
     */
    private static GestureDetector consumingDetector(View view) {
        return new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    @Test
    public void touchKindsRouteAsWritten() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        int[] touched = {0};
        // Kind 0 runs the host callback and returns false, so the counter goes from 0 to 1 and the
        // event is not consumed, even with a null event.
        assertFalse(new OnTouchDispatcher(0, new TouchHost(() -> touched[0]++)).onTouch(live.binding.channel, null));
        assertEquals(1, touched[0]);

        View info = live.binding.widget.getRoot();
        // Kind 1 counts taps: after a down and one up the widget is still visible, and only the
        // second up hides it.
        info.setOnTouchListener(new OnTouchDispatcher(1, new TapTracker(new LiveRunnable(live, 3))));
        touch(info, MotionEvent.ACTION_DOWN);
        touch(info, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, info.getVisibility());
        touch(info, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, info.getVisibility());

        // The live root consumes a down only after its detector is replaced.
        assertFalse(touch(live.binding.root, MotionEvent.ACTION_DOWN));
        live.gestureHandler.detector = consumingDetector(live.binding.root);
        assertTrue(touch(live.binding.root, MotionEvent.ACTION_DOWN));

        CastActivity cast = Robolectric.buildActivity(CastActivity.class).setup().get();
        View castRoot = ((ViewGroup) cast.findViewById(android.R.id.content)).getChildAt(0);
        cast.gestureHandler.detector = consumingDetector(castRoot);
        assertTrue(touch(castRoot, MotionEvent.ACTION_DOWN));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // A down on the video root shows the first hint, and the following up hides both hints.
        touch(video.binding.root, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, video.binding.widget.firstHint.getVisibility());
        touch(video.binding.root, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, video.binding.widget.firstHint.getVisibility());
        assertEquals(View.GONE, video.binding.widget.secondHint.getVisibility());
    }

    @Test
    public void disabledTouchLeavesHintsAndEvent() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // With touch disabled, the down is not consumed even though the detector would claim it,
        // and the first hint stays up.
        video.playbackState.touchEnabled = false;
        video.playbackState.detector = consumingDetector(video.binding.root);
        assertFalse(touch(video.binding.root, MotionEvent.ACTION_DOWN));
        touch(video.binding.root, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, video.binding.widget.firstHint.getVisibility());
        video.playbackState.touchEnabled = true;
        // Once touch is re-enabled and showingFirstHint is cleared, the down is consumed, but the
        // up no longer hides the first hint.
        video.playbackState.showingFirstHint = false;
        assertTrue(touch(video.binding.root, MotionEvent.ACTION_DOWN));
        touch(video.binding.root, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, video.binding.widget.firstHint.getVisibility());
        assertEquals(View.GONE, video.binding.widget.secondHint.getVisibility());
    }
}
