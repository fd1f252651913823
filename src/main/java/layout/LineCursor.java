package layout;

import java.util.ArrayList;

import node.LayoutNode;
import state.LayoutStateBase;

/** The nodes laid on the current line, newest last, up to a capacity. */
public final class LineCursor {
    public final int capacity;
    public final ArrayList<LayoutNode> nodes = new ArrayList<>();
    public LayoutNode nearest;

    public LineCursor(int capacity) {
        this.capacity = capacity;
    }

    public boolean isFull() {
        return nodes.size() >= capacity;
    }

    // Visits the nodes newest first until the state asks to stop (a non-zero answer).
    public void layoutChild(LayoutStateBase state) {
        state.reset();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (state.layoutChild(nodes.get(i)) != 0) {
                return;
            }
        }
    }

    public void setNearest(LayoutNode node) {
        nearest = node;
    }

    public void setLast(LayoutNode node) {
        nodes.add(node);
    }

    public void clear() {
        nodes.clear();
        nearest = null;
    }
}
