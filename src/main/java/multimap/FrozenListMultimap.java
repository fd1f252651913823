/*
 * Holds a map together with an entry count that is stored, not derived from the map.
 */
package multimap;

import java.util.Map;

public class FrozenListMultimap {
    public final Map map;
    public final int size;

    public FrozenListMultimap(Map map, int size) {
        this.map = map;
        this.size = size;
    }
}
