/*
 * List helpers: lastOf throws on an empty list, while firstOrDefault returns the default instead.
 */
package collect;

import java.util.List;

public final class IterableHelper {
    public static Object lastOf(List<?> list) {
        return list.get(list.size() - 1);
    }

    public static Object firstOrDefault(List<?> list, Object defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }
}
