/*
 * Every query, equality and hash comes from AbstractMap working over entrySet, which reads the
 * wrapped unmodifiable map.
 */
package media;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// A read-only copy of request headers, in their given order.
public class HeaderMap extends AbstractMap<String, String> {
    private final Map<String, String> map;

    public HeaderMap(Map<String, String> map) {
        // Copying first means later changes to the caller's map are not seen; a null map throws
        // NullPointerException.
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public EntrySet entrySet() {
        // Each call returns a fresh view backed by the same map.
        return new EntrySet();
    }

    public class EntrySet extends AbstractSet<Map.Entry<String, String>> {

        @Override
        public Iterator<Map.Entry<String, String>> iterator() {
            return unmodifiableIterator();
        }

        public Iterator<Map.Entry<String, String>> unmodifiableIterator() {
            // Iteration goes through the unmodifiable map, so removing through the iterator or
            // setting an entry's value throws UnsupportedOperationException.
            return map.entrySet().iterator();
        }

        @Override
        public int size() {
            return map.size();
        }
    }
}
