/*
 * Collects per-child results while a cursor walks the children around an anchor node. layoutChild
 * runs once per child: it counts the child and records the first child, the last child, the
 * smallest-size candidate and the child that fails the fit check. It stops at the anchor itself.
 * The owning FitChecker's finished flag turns every call into a no-op. copyState copies the
 * gathered results into a LayoutSnapshot, and reset clears them between passes. The caller sets
 * width, line and anchorChild before the walk.
 */
package app.player.overlay;

import com.bumptech.glide.manager.FitChecker;

import layout.LayoutLine;
import node.LayoutNode;
import state.LayoutStateBase;

/**
 * Tracks the child state collected while laying out the children around an anchor node.
 */
public final class ChildLayoutState extends LayoutStateBase {

    public       int        count;
    public       float      width;
    public       boolean    finished;
    public       boolean    overflowed;
    public       LayoutNode firstChild;
    public       boolean    fitsOnLine;
    public       LayoutNode nearestChild;
    public       LayoutNode anchorChild;
    public       LayoutLine line;
    public       LayoutNode lastChild;
    public       LayoutNode candidate;
    public final FitChecker parent;

    public ChildLayoutState(FitChecker overflower) {
        this.parent       = overflower;
        this.count        = 0;
        this.lastChild    = null;
        this.firstChild   = null;
        this.nearestChild = null;
        this.candidate    = null;
        this.anchorChild  = null;
        this.fitsOnLine   = false;
        this.finished     = false;
        this.overflowed   = false;
    }

    /**
     * The snapshot leaves out width, line and anchorChild. The defaults are overwritten at once by
     * the live values.
     */
    public final LayoutSnapshot copyState() {
        LayoutSnapshot entry = new LayoutSnapshot();
        entry.count        = 0;
        entry.lastChild    = null;
        entry.firstChild   = null;
        entry.nearestChild = null;
        entry.candidate    = null;
        entry.fitsOnLine   = false;
        entry.finished     = false;
        entry.overflowed   = false;
        entry.count        = this.count;
        entry.firstChild   = this.firstChild;
        entry.lastChild    = this.lastChild;
        entry.nearestChild = this.nearestChild;
        entry.candidate    = this.candidate;
        entry.overflowed   = this.overflowed;
        entry.finished     = this.finished;
        entry.fitsOnLine   = this.fitsOnLine;
        return entry;
    }

    @Override
    public final void reset() {
        this.count        = 0;
        this.candidate    = null;
        this.nearestChild = null;
        this.firstChild   = null;
        this.lastChild    = null;
        this.overflowed   = false;
        this.finished     = false;
        this.fitsOnLine   = false;
    }

    @Override
    public final int layoutChild(LayoutNode child) {
        // Once the owning checker is finished, no child is counted and no field changes.
        if (this.parent.finished) {
            return 1;
        }
        // anchorChild and line must already be set, since both are dereferenced below for any
        // non-anchor child.
        this.count++;
        LayoutNode anchor = this.anchorChild;
        if (child != anchor) {
            if (this.firstChild == null) {
                this.firstChild = child;
            }
            // A child wider than the space left beside the anchor sets fitsOnLine without touching
            // candidate or lastChild. For example, with maxWidth 100, anchor size 30 and child
            // width 80, 110 > 100 takes this branch.
            if (child.getWidth() + anchor.size > this.line.maxWidth) {
                this.fitsOnLine = true;
                return 1;
            }
            // Keeps the smallest-size child. Because the test uses >=, a tie replaces the earlier
            // child with the later one.
            if (this.candidate == null || this.candidate.getSize() >= child.getSize()) {
                this.candidate = child;
            }
            this.overflowed = LayoutStateBase.checkFits(this.line, child, this.anchorChild,
                    this.anchorChild.startBound.value, this.anchorChild.endBound.limit);
            // This is the only path that returns 0. Every other path returns 1.
            if (this.overflowed) {
                this.nearestChild = child;
                return 0;
            }
            this.lastChild = child;
            return 1;
        }
        // Reaching the anchor ends the walk. It also clears any nearestChild and overflow recorded
        // earlier in the pass.
        this.lastChild    = child;
        this.nearestChild = null;
        this.finished     = true;
        this.overflowed   = false;
        return 1;
    }
}
