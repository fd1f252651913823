/*
 * Holds one process-wide reference that can be swapped atomically. It stays empty until something
 * sets it.
 */
package cache;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferCache {
    public static final AtomicReference CURRENT = new AtomicReference();
}
