/*
 * Animates a view horizontally: settleTo starts an OverScroller from the view's current left edge,
 * and each continueSettling call moves the view to the scroller's current x.
 */
package drag;

import android.view.View;
import android.widget.OverScroller;

// Moves the captured view along the scroller's course; continueSettling reports whether it is still moving.
public final class DragTracker {

    public final View view;
    public final OverScroller scroller;

    public DragTracker(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    public void settleTo(int left, int durationMs) {
        scroller.startScroll(view.getLeft(), 0, left - view.getLeft(), 0, durationMs);
    }

    public boolean continueSettling() {
        boolean more = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        // Ends the settle as soon as the final x is reached, so the caller stops without waiting
        // out the rest of the duration.
        if (more && scroller.getCurrX() == scroller.getFinalX()) {
            scroller.abortAnimation();
            more = false;
        }
        return more;
    }
}
