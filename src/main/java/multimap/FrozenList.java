/*
 * Read-only list over an array taken from a collection; AbstractList makes add, set and remove
 * throw UnsupportedOperationException.
 */
package multimap;

import java.util.AbstractList;
import java.util.Collection;

public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection values) {
        return new FrozenList(values.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
