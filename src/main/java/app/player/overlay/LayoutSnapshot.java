/*
 * A plain value holder that ChildLayoutState.copyState fills with the results of one child walk.
 */
package app.player.overlay;

import node.LayoutNode;

public final class LayoutSnapshot {

    public boolean    finished;
    public boolean    overflowed;
    public int        count;
    public LayoutNode lastChild;
    public LayoutNode firstChild;
    public LayoutNode candidate;
    public LayoutNode nearestChild;
    public boolean    fitsOnLine;
}
