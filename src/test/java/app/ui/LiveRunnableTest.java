package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveRunnableTest {

    @Test
    public void liveRunnablesChangeTheLiveScreen() {
        ShadowTrafficStats.setTotalRxBytes(1000);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView traffic = (TextView) activity.binding.widget.netspeedView;
        ShadowTrafficStats.setTotalRxBytes(1000 + 3 * 1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3.0 KB/s", traffic.getText().toString());

        Channel first = new Channel();
        Channel second = new Channel();
        activity.adapter.mItems.add(first);
        activity.adapter.mItems.add(second);
        activity.selection = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(activity.binding.channel).clearWasInvalidated();
        new LiveRunnable(activity, 0).run();
        assertTrue(first.selected && second.selected);
        assertTrue(shadowOf(activity.binding.channel).wasInvalidated());

        // The control bar hides 5 s after resume; the list waits 5 s from the selection change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.GONE, activity.binding.control.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.channel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.binding.channel.getVisibility());

        assertEquals(View.VISIBLE, activity.binding.widget.getRoot().getVisibility());
        new LiveRunnable(activity, 3).run();
        assertEquals(View.GONE, activity.binding.widget.getRoot().getVisibility());
    }

    @Test
    public void trafficStopsWhilePaused() {
        ShadowTrafficStats.setTotalRxBytes(0);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().pause().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView traffic = (TextView) activity.binding.widget.netspeedView;
        traffic.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", traffic.getText().toString());
    }
}
