/*
 * An unmodifiable list copied from a collection. Copying a FixedList returns that same instance
 * instead of a new one.
 */
package collect;

import java.util.Collection;

public final class FixedList extends ResultList {
    FixedList(Object[] items) {
        super(items);
    }

    public static FixedList copyOf(Collection items) {
        return items instanceof FixedList ? (FixedList) items : new FixedList(items.toArray());
    }
}
