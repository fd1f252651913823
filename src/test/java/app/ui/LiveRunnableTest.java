/*
 * Starts a LiveActivity under Robolectric and checks its network-speed text and the effects of
 * LiveRunnable kinds 0, 1, 3 and 4. The speed comes from total received bytes read one second of
 * looper time apart. Each runnable is run directly on the test thread, and its effect is asserted
 * at once.
 */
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
        // The 1000-byte baseline is set before the activity starts, so its first reading uses it.
        ShadowTrafficStats.setTotalRxBytes(1000);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView traffic = (TextView) activity.binding.widget.netspeedView;
        // Adding 3 * 1024 bytes and advancing one second gives 3072 bytes over one second, shown
        // as 3.0 KB/s.
        ShadowTrafficStats.setTotalRxBytes(1000 + 3 * 1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3.0 KB/s", traffic.getText().toString());

        Channel first = new Channel();
        Channel second = new Channel();
        activity.adapter.mItems.add(first);
        activity.adapter.mItems.add(second);
        // With selection on, kind 0 marks both channels selected and redraws the channel list. The
        // invalidation flag is cleared first, so only this run can set it.
        activity.selection = true;
        shadowOf(activity.binding.channel).clearWasInvalidated();
        new LiveRunnable(activity, 0).run();
        assertTrue(first.selected && second.selected);
        assertTrue(shadowOf(activity.binding.channel).wasInvalidated());

        // Kind 1 hides the control panel, kind 3 hides the widget and shows the channel list, and
        // kind 4 hides the channel list again.
        new LiveRunnable(activity, 1).run();
        assertEquals(View.GONE, activity.binding.control.getVisibility());
        new LiveRunnable(activity, 3).run();
        assertEquals(View.GONE, activity.binding.widget.getRoot().getVisibility());
        assertEquals(View.VISIBLE, activity.binding.channel.getVisibility());
        new LiveRunnable(activity, 4).run();
        assertEquals(View.GONE, activity.binding.channel.getVisibility());
    }
}
