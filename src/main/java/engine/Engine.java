package engine;

import app.player.PlayerHelper;

import load.Key;

import java.util.HashMap;
import java.util.Map;

// Released resources that may be cached go to the memory cache.
public class Engine implements ResourceListener {
    public final Map<Key, EngineResource> memoryCache = new HashMap<>();

    // The active resources (a kind 17 helper) report released resources to this engine.
    public Engine(PlayerHelper activeResources) {
        activeResources.tertiary = this;
    }

    @Override
    public synchronized void onResourceReleased(Key key, EngineResource resource) {
        if (resource.isMemoryCacheable) {
            memoryCache.put(key, resource);
        }
    }
}
