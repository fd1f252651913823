/*
 * Weighs a candidate track by its support bits and viewport fit, and decides which other holders
 * it accepts.
 */
package selection;

import java.util.Objects;

import media.Slot;

// A video track: eligible when its renderer handles it (support 4), adaptive when it fits the viewport.
public class ViewportItemHolder extends ItemHolder {
    public final SelectorParameters parameters;
    public final int support, mixedSupport;
    public final boolean withinViewport;

    public ViewportItemHolder(int rendererIndex, Slot groups, int index, SelectorParameters parameters,
            int support, int mixedSupport, boolean withinViewport) {
        super(rendererIndex, groups, index);
        this.parameters = parameters;
        this.support = support;
        this.mixedSupport = mixedSupport;
        this.withinViewport = withinViewport;
    }

    @Override
    public int getWeight() {
        // Only the low three bits count: 12 masks to 4 and scores 2 inside the viewport or 1
        // outside, while 3 scores 0.
        return (support & 7) != 4 ? 0 : withinViewport ? 2 : 1;
    }

    @Override
    public boolean accepts(ItemHolder holder) {
        // A nonzero mixedSupport accepts any holder; otherwise the mime types must match, and two
        // nulls count as equal.
        return mixedSupport != 0 || Objects.equals(item.sampleMimeType, holder.item.sampleMimeType);
    }
}
