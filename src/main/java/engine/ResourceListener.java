/*
 * Called with a resource's key when that resource is released.
 */
package engine;

import load.Key;

public interface ResourceListener {
    void onResourceReleased(Key key, EngineResource resource);
}
