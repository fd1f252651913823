/*
 * A HashMap of object keys and values, with no members added.
 */
package collection;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap<Object, Object> {
}
