/*
 * Checks two overlay pieces under Robolectric: a view binding and a line-flow layout. The binding
 * test builds a RelativeLayout with one child per expected id, binds it, then removes one child to
 * see binding fail. It also builds the binding around a LinearHost to check what its fields then
 * hold. The flow test feeds nodes one at a time to a single LinearFlowLayout against one 100-wide
 * line, so each call sees the state that earlier calls left in the flow, its measurer and its
 * cursor.
 */
package app.player.overlay;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.delegate.DelegateHost;

import com.fongmi.android.tv.R;

import layout.LayoutLine;
import layout.LinearHost;
import node.LayoutNode;
import query.QueryOverrider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Test
    public void playerInfoBindsItsViewsOrNamesTheMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout root = new RelativeLayout(context);
        int[] ids = {R.id.clock, R.id.duration, R.id.netspeed, R.id.progress, R.id.size, com.p2p.R.id.title, R.id.titleLayout};
        for (int id : ids) {
            // Progress gets a ProgressBar, titleLayout a LinearLayout, and every other id a
            // TextView.
            View view = id == R.id.progress ? new ProgressBar(context) : id == R.id.titleLayout ? new LinearLayout(context) : new TextView(context);
            view.setId(id);
            root.addView(view);
        }
        PlayerInfoBinding binding = PlayerInfoBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.size), binding.sizeView);
        root.removeView(root.findViewById(R.id.titleLayout));
        // With titleLayout removed, bind must throw, and the message must end with that view's
        // resource name.
        NullPointerException e = assertThrows(NullPointerException.class, () -> PlayerInfoBinding.bind(root));
        assertTrue(e.getMessage().endsWith("id/titleLayout"));
        // Built from a LinearHost rather than a view tree, the fields hold other objects: a
        // DelegateHost, a BindingHandler that points back at this binding, and a QueryOverrider of
        // kind 3.
        PlayerInfoBinding hosted = new PlayerInfoBinding(new LinearHost());
        assertTrue(hosted.netspeedView instanceof DelegateHost);
        assertSame(hosted, ((BindingHandler) hosted.titleLayout).binding);
        assertEquals(3, ((QueryOverrider) hosted.progressBar).kind);
    }

    @Test
    public void linearFlowLaysNodesOnTheLine() {
        LinearFlowLayout flow = new LinearFlowLayout();
        LayoutLine line = new LayoutLine();
        line.maxWidth = 100f;
        LayoutNode first = new LayoutNode();
        first.size = 10f;
        flow.layoutChildren(first, line, null);
        // The node's width comes back as the room left on the line: 100 - 10 = 90.
        assertEquals(90f, first.getWidth(), 0f);
        assertFalse(flow.finished);
        LayoutNode second = new LayoutNode();
        second.size = 20f;
        flow.layoutChildren(second, line, null);
        // The 20-wide second node still fits, so the measurer has counted the one child before it
        // and the cursor keeps both nodes in order.
        assertEquals(1, flow.childMeasurer.count);
        assertSame(first, flow.childMeasurer.firstChild);
        assertTrue(flow.childMeasurer.fitsOnLine);
        assertEquals(List.of(first, second), flow.cursor.nodes);
        // After the second node is released, the 30-wide third node ends the line: the flow is
        // finished, the cursor holds only the third node, and its width of 100 - 30 = 70 counts
        // neither earlier node.
        second.release();
        LayoutNode third = new LayoutNode();
        third.size = 30f;
        flow.layoutChildren(third, line, null);
        assertTrue(flow.finished);
        assertEquals(List.of(third), flow.cursor.nodes);
        assertEquals(70f, third.getWidth(), 0f);
        LayoutNode gone = new LayoutNode();
        gone.gone = true;
        flow.layoutChildren(gone, line, null);
        // A gone node is given a width of -1.
        assertEquals(-1f, gone.getWidth(), 0f);
        assertTrue(new OverlayFitChecker(0, (byte) 0).canFit(third, line, 71f, null));
    }
}
