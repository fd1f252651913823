/*
 * Resets a buffer's position to 0; null passes through as null.
 */
package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }
}
