/*
 * A list view over an array that it stores without copying. get throws outside the range zero to
 * size minus one.
 */
package collect;

import java.util.AbstractList;

// An unmodifiable list.
public class ResultList extends AbstractList<Object> {
    final Object[] items;

    ResultList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
