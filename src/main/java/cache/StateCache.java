package cache;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps up to maxSize entries, dropping the least recently used.
public final class StateCache extends LinkedHashMap<String, Object> {

    private final int maxSize;

    public StateCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
        return size() > maxSize;
    }
}
