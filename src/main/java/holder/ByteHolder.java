/*
 * Wraps a ByteBuffer in a nested Data object created in the constructor; the buffer itself is
 * stored, not copied.
 */
package holder;

import java.nio.ByteBuffer;

public final class ByteHolder {
    public final Data data;

    public ByteHolder(ByteBuffer buffer) {
        this.data = new Data(buffer);
    }

    public static final class Data {
        public final ByteBuffer buffer;

        public Data(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
