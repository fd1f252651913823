package engine;

import load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Keeps the inner resource of a cacheable EngineResource so it can be cached after the wrapper is collected.
public class ResourceWeakReference extends WeakReference<EngineResource> {
    public final Key key;
    public final boolean isCacheable;
    public Resource resource;

    public ResourceWeakReference(Key key, EngineResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        isCacheable = referent.isMemoryCacheable;
        resource = isCacheable ? referent.resource : null;
    }
}
