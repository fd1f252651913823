/*
 * Buffer reference over a byte array; get returns that same array, not a copy.
 */
package result;

import ref.BufferRef;

public final class ByteResult implements BufferRef {
    public final byte[] bytes;

    public ByteResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
