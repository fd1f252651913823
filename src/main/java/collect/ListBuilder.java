/*
 * Accumulates items, then builds a ResultList from an array snapshot, so later adds do not affect
 * a built list.
 */
package collect;

import java.util.ArrayList;

public class ListBuilder {
    final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ResultList build() {
        return new ResultList(items.toArray());
    }
}
