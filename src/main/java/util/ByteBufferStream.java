/*
 * Adapts a ByteBuffer as an InputStream by advancing the buffer's own position, so reading changes
 * the caller's buffer.
 */
package util;

import java.io.InputStream;
import java.nio.ByteBuffer;

// Reads a ByteBuffer from its position to its limit.
public class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // The mask turns byte 0xFF into 255, which keeps -1 free to mean end of stream.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Clipped so get cannot underflow: asking for 10 bytes with 4 remaining returns 4.
        len = Math.min(len, buffer.remaining());
        buffer.get(b, off, len);
        return len;
    }
}
