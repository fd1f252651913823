package common;

/** Names a cached resource. */
public class CacheSpec {
    public final String key;

    public CacheSpec(String key) {
        this.key = key;
    }
}
