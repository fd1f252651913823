/*
 * Holder for one item of a Slot that scores itself against a wanted label, and accepts no other
 * holder.
 */
package selection;

import java.util.Objects;

import media.Slot;

// A text track: weighs 2 when handled and its label matches, 1 when only handled; never adaptive.
public class LabeledItemHolder extends ItemHolder {
    public final SelectorParameters parameters;
    public final int support;
    /**
     * The label is compared with Objects.equals, so a null label matches an item whose label is
     * also null.
     */
    public final String label;

    public LabeledItemHolder(int rendererIndex, Slot groups, int index, SelectorParameters parameters,
            int support, String label) {
        super(rendererIndex, groups, index);
        this.parameters = parameters;
        this.support = support;
        this.label = label;
    }

    @Override
    public int getWeight() {
        // Only the low three bits of support count and must equal 4: for example, 0x14 & 7 gives 4
        // and passes, while 0x13 & 7 gives 3 and weighs 0.
        return (support & 7) != 4 ? 0 : Objects.equals(label, item.label) ? 2 : 1;
    }

    @Override
    public boolean accepts(ItemHolder holder) {
        // Always false, so no other holder is grouped with this one.
        return false;
    }
}
