/*
 * A window of length bytes that starts at index inside an array the buffer does not copy.
 */
package buffers;

import java.util.Arrays;

public class ByteArrayBuffer extends AbstractBuffer {
    public final byte[] bytes;
    public final int index;
    public final int length;
    public final int access;

    public ByteArrayBuffer(int index, byte[] bytes, int length, int access) {
        this.index = index;
        this.bytes = bytes;
        this.length = length;
        this.access = access;
    }

    @Override
    public byte[] asArray() {
        // Copies on each call, so callers cannot write into the shared array. For example, index 2
        // with length 3 copies bytes 2, 3 and 4.
        return Arrays.copyOfRange(bytes, index, index + length);
    }

    @Override
    public int length() {
        return length;
    }
}
