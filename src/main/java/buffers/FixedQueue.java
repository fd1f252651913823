/*
 * An ArrayDeque that records its initial capacity. The deque itself still grows past that
 * capacity.
 */
package buffers;

import java.util.ArrayDeque;

public class FixedQueue extends ArrayDeque<Object> {
    public final int capacity;

    public FixedQueue(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }
}
