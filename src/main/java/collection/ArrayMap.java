/*
 * Adds nothing to SimpleArrayMap, which here is a plain HashMap.
 */
package collection;

public class ArrayMap extends SimpleArrayMap {
}
