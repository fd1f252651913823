/*
 * The base fit check returns true when the node's size plus the outer width exceeds the line's
 * maxWidth. For example, 30 + 80 > 100 returns true.
 */
package app.player.overlay;

import com.bumptech.glide.manager.FitChecker;

import layout.LayoutLine;
import node.LayoutNode;

public class OverlayFitChecker extends FitChecker {

    public OverlayFitChecker(int kind, byte flags) {
        super(kind, flags);
    }

    @Override
    public boolean canFit(LayoutNode node, LayoutLine line, float outerWidth, LayoutNode relative) {
        return node.size + outerWidth > line.maxWidth;
    }
}
