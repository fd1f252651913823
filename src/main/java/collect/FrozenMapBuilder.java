/*
 * Collects entries in insertion order and builds an unmodifiable snapshot. Later puts do not
 * change maps that were already built.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FrozenMapBuilder {
    private final Map<Object, Object> entries;

    public FrozenMapBuilder(int expectedSize, int valuesPerKey) {
        // The initial capacity is expectedSize times valuesPerKey; for example, 4 and 2 give 8.
        entries = new LinkedHashMap<>(expectedSize * valuesPerKey);
    }

    public FrozenMapBuilder put(Object key, Object value) {
        // A repeated key replaces its value but keeps the key's first position.
        entries.put(key, value);
        return this;
    }

    public Map<Object, Object> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
