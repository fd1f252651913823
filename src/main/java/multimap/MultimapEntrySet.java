/*
 * Set view of a map's entries; iteration and size read the backing map directly, so the view
 * follows its changes.
 */
package multimap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MultimapEntrySet extends AbstractSet<Map.Entry> {
    public final Map map;

    public MultimapEntrySet(Map map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        // Per the Map contract, the iterator's remove, where supported, removes from the backing
        // map.
        return map.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
