/*
 * Describes a slice: an array object with its offset and length.
 */
package slices;

public final class BufferSource {
    public Object array;
    public int offset;
    public int length;
}
