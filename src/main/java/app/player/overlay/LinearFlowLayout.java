/*
 * Lays out one node against a LayoutLine, unless the node is gone. For a non-break node, it runs a
 * child walk through the LineCursor with a ChildLayoutState that points back at this checker. It
 * then uses canFit on the walk's first child to choose between the full remaining width and a
 * recounted child total. Break nodes skip the walk and keep their own width. An optional
 * DelegateHost can then end the pass. Otherwise the node's width is set and the cursor records the
 * node. markFinished sets the flag that ChildLayoutState checks and clears the cursor.
 */
package app.player.overlay;

import app.delegate.DelegateHost;

import layout.LayoutLine;
import layout.LineCursor;
import node.LayoutNode;

public final class LinearFlowLayout extends OverlayFitChecker {

    public final ChildLayoutState childMeasurer;
    public final LineCursor   cursor;

    public LinearFlowLayout() {
        super(2, (byte) 0);
        // The state keeps this checker as its parent, so its layoutChild can read finished.
        this.childMeasurer = new ChildLayoutState(this);
        this.cursor = new LineCursor(2);
    }

    @Override
    public final void layoutChildren(LayoutNode node, LayoutLine line, DelegateHost onLayoutListener) {
        if (node.isGone()) {
            return;
        }
        boolean isBreaker = node.isBreak();
        float explicitWidth = isBreaker ? node.getWidth() : -1f;
        LineCursor cursor = this.cursor;
        int knownChildCount = 0;
        boolean needsMeasurement = true;
        // This is read only by the break-node branch. It is captured before the line is cleared.
        boolean countAdjust = !isBreaker && !cursor.isFull();
        line.clear();
        if (explicitWidth < 0f) {
            // The default width is the space left on the line. For example, maxWidth 100 and node
            // size 30 give 70. A break node keeps its own width unless that width is negative.
            explicitWidth = line.maxWidth - node.size;
        }
        LayoutNode lastRemaining;
        boolean fitsPreceding;
        if (!isBreaker) {
            // Cleared before the walk, because while it is set ChildLayoutState returns early and
            // counts nothing.
            this.finished = false;
            ChildLayoutState childMeasurer = this.childMeasurer;
            childMeasurer.width = explicitWidth;
            childMeasurer.line = line;
            childMeasurer.anchorChild = node;
            cursor.layoutChild(childMeasurer);
            int candidate = childMeasurer.count;
            LayoutNode pendingStart = childMeasurer.firstChild;
            lastRemaining = childMeasurer.nearestChild;
            boolean chargedPreceding = childMeasurer.fitsOnLine;
            explicitWidth = childMeasurer.width;
            // Calls the override below: true when the width is negative, or when the first child's
            // line width differs from maxWidth.
            fitsPreceding = canFit(node, line, explicitWidth, pendingStart);
            if (fitsPreceding) {
                explicitWidth = line.maxWidth - node.size;
                isBreaker = false;
                knownChildCount = 1;
            } else {
                line.clear();
                needsMeasurement = explicitWidth >= 0f ? false : chargedPreceding;
                // An overflowing child is left out of the count. For example, count 4 with
                // nearestChild set gives 3.
                knownChildCount = lastRemaining != null ? candidate - 1 : candidate;
                isBreaker = false;
            }
        } else {
            lastRemaining = null;
            needsMeasurement = countAdjust;
            fitsPreceding = false;
        }
        // The listener may take over the layout of this node.
        if (onLayoutListener != null && onLayoutListener.onLayout(node, knownChildCount, needsMeasurement)) {
            return;
        }
        // The finished flag is set only after the listener has declined the node.
        if (fitsPreceding) {
            markFinished();
        }
        node.release();
        node.setWidth(line, explicitWidth);
        if (!isBreaker) {
            cursor.setNearest(lastRemaining);
            cursor.setLast(node);
        }
    }

    @Override
    public final boolean canFit(LayoutNode node, LayoutLine line, float effectiveMaxWidth, LayoutNode candidates) {
        line.clear();
        // Clears the line as a side effect. With a non-negative width and no first child, the
        // result is false.
        return effectiveMaxWidth < 0 || candidates != null && candidates.getLineWidth() != line.maxWidth;
    }

    @Override
    public final void markFinished() {
        this.finished = true;
        this.cursor.clear();
    }
}
