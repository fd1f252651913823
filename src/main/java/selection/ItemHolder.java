/*
 * Holds one format taken from a Slot at the given index, which must be in range, plus a kind
 * number; subclasses supply a weight and decide whether they accept another holder.
 */
package selection;

import media.Slot;
import media.TrackFormat;

public abstract class ItemHolder {

    public final int kind;
    public final int index;
    public final Slot items;
    public final TrackFormat item;

    public ItemHolder(int kind, Slot items, int index) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        item = items.formats[index];
    }

        public abstract int getWeight();

        public abstract boolean accepts(ItemHolder holder);

}
