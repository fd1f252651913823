/*
 * Reads big-endian unsigned values from a byte array, moving a position toward a limit. Reads past
 * the array's end throw ArrayIndexOutOfBoundsException, and the limit is not checked while
 * reading.
 */
package common;

/** A byte array read from a position up to a limit. */
public class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit) {
        // Reuses the current array when it is large enough, so bytes past the new limit may still
        // hold old data.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int peekUnsignedByte() {
        // Reads without moving the position.
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates left to right, so the first byte is the high one: 0x01 then 0x02 gives
        // 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Three bytes big-endian: 0x01, 0x02, 0x03 gives 66051.
     */
    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        // Copies length bytes into buffer at offset, then advances by the same amount.
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
