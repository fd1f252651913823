/*
 * A byte sequence, exposed as an array together with its length.
 */
package buffers;

public interface Buffer {
    byte[] asArray();

    int length();
}
