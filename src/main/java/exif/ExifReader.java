/*
 * Loads the whole stream, walks the JPEG marker segments up to the first EXIF segment, and parses
 * that segment's TIFF header and first IFD. Only the orientation tag is kept, under the name
 * Orientation, with its format code and four raw value bytes; byteOrder records the byte order
 * needed to decode them.
 */
package exif;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/** Reads the first IFD of a JPEG's EXIF segment. */
public final class ExifReader {
    private static final int ORIENTATION = 0x0112;

    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final HashMap<String, ExifValue> attributes = new HashMap<>();

    public ExifReader(InputStream stream) throws IOException {
        ByteBuffer jpeg = ByteBuffer.wrap(stream.readAllBytes());
        if (jpeg.remaining() < 4 || (jpeg.getShort() & 0xFFFF) != 0xFFD8) {
            return;
        }
        while (jpeg.remaining() >= 4) {
            int marker = jpeg.getShort() & 0xFFFF;
            int length = jpeg.getShort() & 0xFFFF;
            int start = jpeg.position();
            if (marker == 0xFFE1 && length >= 16 && jpeg.getInt(start) == 0x45786966) {
                // The TIFF data starts six bytes past the segment start and runs to the segment
                // end: length counts its own two bytes, so the payload minus six is length - 8.
                readTiff(jpeg.slice(start + 6, length - 8));
                return;
            }
            if (marker == 0xFFDA || start + length - 2 > jpeg.limit()) {
                return;
            }
            jpeg.position(start + length - 2);
        }
    }

    private void readTiff(ByteBuffer tiff) {
        byteOrder = tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        tiff.order(byteOrder);
        int ifd = tiff.getInt(4);
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            // Entries are 12 bytes each after the 2-byte count: with ifd 8, entry 1 starts at 8 +
            // 2 + 12 = 22.
            int entry = ifd + 2 + i * 12;
            if ((tiff.getShort(entry) & 0xFFFF) == ORIENTATION) {
                byte[] value = new byte[4];
                tiff.position(entry + 8);
                tiff.get(value);
                attributes.put("Orientation", new ExifValue(tiff.getShort(entry + 2) & 0xFFFF, value));
            }
        }
    }

    public ExifValue getAttribute(String name) {
        return attributes.get(name);
    }
}
