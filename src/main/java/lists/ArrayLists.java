/*
 * Wraps an array as a fixed-size List backed by it, so writes through the list change the array; a
 * null array throws NullPointerException.
 */
package lists;

import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
