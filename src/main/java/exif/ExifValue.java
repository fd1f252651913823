/*
 * Decodes raw value bytes by TIFF format code in the given byte order: code 3 reads an unsigned
 * 16-bit value, codes 4 and 9 a 32-bit int, and any other code throws NumberFormatException. For
 * example, little-endian bytes 06 00 under code 3 give 6.
 */
package exif;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A raw EXIF value: its TIFF format code and bytes. */
public final class ExifValue {
    public final int format;
    public final byte[] bytes;

    public ExifValue(int format, byte[] bytes) {
        this.format = format;
        this.bytes = bytes;
    }

    public int getIntValue(ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(byteOrder);
        switch (format) {
            case 3:
                return buffer.getShort() & 0xFFFF;
            case 4:
            case 9:
                return buffer.getInt();
            default:
                throw new NumberFormatException("format " + format);
        }
    }
}
