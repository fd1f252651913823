package state;

import layout.LayoutLine;
import node.LayoutNode;

public abstract class LayoutStateBase {

    public abstract void reset();

    // 0 goes on to the next node, anything else stops.
    public abstract int layoutChild(LayoutNode child);

    // Whether the child lies within start..end and within the line.
    public static boolean checkFits(LayoutLine line, LayoutNode child, LayoutNode anchor, float start, float end) {
        return child.startBound.value >= start && child.endBound.limit <= end && child.getWidth() <= line.maxWidth;
    }
}
