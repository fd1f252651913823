package merge;

import java.util.IdentityHashMap;

// Maps each child stream to the index of the child period that owns it.
public final class ChildIndex extends IdentityHashMap<Object, Integer> {

    public ChildIndex(int expectedSize) {
        super(expectedSize);
    }
}
