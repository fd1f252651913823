/*
 * Insertion-ordered map from each key to a caller-supplied collection; put replaces a key's
 * collection instead of adding to it.
 */
package multimap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MutableMultimap {
    /**
     * LinkedHashMap keeps keys in first-insert order, and putting an existing key again keeps its
     * position.
     */
    public final Map<Object, Collection<Object>> map = new LinkedHashMap<>();

    public static MutableMultimap create() {
        return new MutableMultimap();
    }

    public Collection<Object> get(Object key) {
        // Returns null for a key that was never put.
        return map.get(key);
    }

    public void put(Object key, Collection values) {
        map.put(key, values);
    }

    public Set entrySet() {
        return new MultimapEntrySet(map);
    }
}
