// Stand-in for a renamed Glide-packaged class: lays a node out on a line and tells whether it overflows.
package com.bumptech.glide.manager;

import app.delegate.DelegateHost;

import layout.LayoutLine;
import node.LayoutNode;

public class FitChecker {
    public final int kind;
    public boolean finished;

    public FitChecker(int kind, byte flags) {
        this.kind = kind;
    }

    public void layoutChildren(LayoutNode node, LayoutLine line, DelegateHost onLayoutListener) {
        if (canFit(node, line, node.getWidth(), null)) {
            markFinished();
        } else {
            node.setWidth(line, node.getWidth());
        }
    }

    public boolean canFit(LayoutNode node, LayoutLine line, float outerWidth, LayoutNode relative) {
        return false;
    }

    public void markFinished() {
        finished = true;
    }
}
