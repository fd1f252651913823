/*
 * Fixed-size byte array with a read cursor that callers place with setPosition.
 */
package media;

/** A byte array read from a position, big-endian. */
public final class DetailHolder {
    public final byte[] data;
    public int position;

    public DetailHolder(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        // Needs four bytes from position, or it throws ArrayIndexOutOfBoundsException; bytes 00 00
        // 01 02 read as 258, and a first byte of 0x80 or more gives a negative int.
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
