package meta;

import java.util.HashMap;

// Metadata keys and the type of value each takes.
public final class KeyTypeMap extends HashMap<String, Integer> {

    public KeyTypeMap(String[] keys, int[] types) {
        for (int i = 0; i < keys.length; i++) {
            put(keys[i], types[i]);
        }
    }
}
