// Stand-in for leanback's pending-move smooth scroller (AndroidX Leanback): the moves still to make.
package androidx.leanback.widget;

public class PendingMoveSmoothScroller {

    public final GridLayoutManager layoutManager;
    public final Target scrollTarget;
    public boolean mStaggeredGrid;
    public int mPendingMoves;
    public int mTargetPosition = -1;

    public PendingMoveSmoothScroller(GridLayoutManager manager, int moves) {
        layoutManager = manager;
        scrollTarget = new Target(manager);
        mPendingMoves = moves;
    }

    // Stops: the manager lets go of this scroller.
    public void stop() {
        if (layoutManager.mPendingMoveSmoothScroller == this) {
            layoutManager.mPendingMoveSmoothScroller = null;
        }
    }

    // The grid the scroller runs on.
    public static final class Target {
        public final GridLayoutManager layoutManager;

        Target(GridLayoutManager manager) {
            layoutManager = manager;
        }
    }
}
