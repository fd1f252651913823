/*
 * Per-node line layout state: setWidth stores the node's width and its line's maximum width, and
 * adds the width to the line's used width.
 */
package node;

import layout.LayoutLine;

/** A node of the overlay line layout. */
public class LayoutNode {
    public float size;
    /**
     * Starts at -1 until setWidth assigns a width.
     */
    public float width = -1f;
    public float lineWidth;
    public boolean gone;
    public boolean breaker;
    public final LayoutBound startBound = new LayoutBound();
    public final LayoutBound endBound = new LayoutBound();

    public boolean isGone() {
        return gone;
    }

    public boolean isBreak() {
        return breaker;
    }

    public float getWidth() {
        return width;
    }

    public float getSize() {
        return size;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Each call adds width to line.usedWidth again, so two calls for one node count it twice.
     */
    public void setWidth(LayoutLine line, float width) {
        this.width = width;
        this.lineWidth = line.maxWidth;
        line.usedWidth += width;
    }

    public void release() {
        // Only lineWidth is cleared; width keeps its last value.
        lineWidth = 0f;
    }
}
