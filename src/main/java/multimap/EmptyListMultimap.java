/*
 * One shared empty multimap over an immutable empty map with size 0.
 */
package multimap;

import java.util.Collections;

public class EmptyListMultimap extends FrozenListMultimap {
    public static final EmptyListMultimap INSTANCE = new EmptyListMultimap();

    private EmptyListMultimap() {
        super(Collections.emptyMap(), 0);
    }
}
