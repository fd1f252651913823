/*
 * Reference to a buffer, returned untyped by get.
 */
package ref;

public interface BufferRef {
    Object get();
}
