/*
 * The platform LongSparseArray of objects, with no members added.
 */
package collection;

public class LongSparseArray extends android.util.LongSparseArray<Object> {
}
