/*
 * Both public entry points feed two static helpers: type matches magic bytes within the bytes
 * actually read, and orientation walks the JPEG segments to the orientation tag in EXIF IFD0. The
 * stream variants consume bytes from the stream, and the buffer variants advance the buffer's
 * position. Every check is bounded by the count of bytes read, not by the array size.
 */
package load;

import arraypool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Tells the image type from its first bytes and reads a JPEG's EXIF orientation (-1 when there is none).
public class DefaultHeaderParser implements HeaderParser {

    @Override
    public ImageType getType(InputStream stream) throws IOException {
        // 32 bytes cover every signature tested, the deepest being the PNG colour-type byte at
        // index 25; at end of stream readNBytes returns 0, which leads to UNKNOWN.
        byte[] head = new byte[32];
        return type(head, stream.readNBytes(head, 0, head.length));
    }

    @Override
    public ImageType getType(ByteBuffer buffer) {
        // Takes at most 32 bytes and moves the buffer's position past them; an empty buffer gives
        // UNKNOWN.
        byte[] head = new byte[Math.min(32, buffer.remaining())];
        buffer.get(head);
        return type(head, head.length);
    }

    @Override
    public int getOrientationFromStream(InputStream stream, ArrayPool arrayPool) throws IOException {
        // Only the first data.length bytes are searched, so an EXIF segment beyond them is not
        // found; the pooled array may still hold bytes from an earlier use, which is why every
        // check is bounded by the read count.
        byte[] data = arrayPool.get(65536);
        try {
            return orientation(data, stream.readNBytes(data, 0, data.length));
        } finally {
            // The array goes back to the pool even when the read throws.
            arrayPool.put(data);
        }
    }

    @Override
    public int getOrientationFromBuffer(ByteBuffer buffer, ArrayPool arrayPool) {
        // Copies every remaining byte, which leaves the buffer at its limit.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return orientation(data, data.length);
    }

    private static boolean startsWith(byte[] data, int at, int length, String text) {
        // Bytes past the read count never match, so a short head fails the test instead of
        // matching stale or missing data.
        if (at + text.length() > length) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // The mask turns the signed byte into 0 to 255, so it can equal chars above 127.
            if ((data[at + i] & 0xFF) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static ImageType type(byte[] head, int length) {
        // The two-byte JPEG start-of-image marker.
        if (startsWith(head, 0, length, "\u00FF\u00D8")) {
            return ImageType.JPEG;
        }
        // Requiring length > 25 makes sure index 25 was actually read.
        if (startsWith(head, 0, length, "\u0089PNG") && length > 25) {
            // Colour types 3 and up may carry alpha.
            return head[25] >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (startsWith(head, 0, length, "GIF")) {
            return ImageType.GIF;
        }
        // WebP has RIFF at offset 0 and WEBP at offset 8; the 4-byte size between them is not
        // checked.
        if (startsWith(head, 0, length, "RIFF") && startsWith(head, 8, length, "WEBP")) {
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    private static int u16(byte[] d, int at, boolean littleEndian) {
        // For bytes 0x12 then 0x34, this gives 0x3412 little-endian and 0x1234 big-endian.
        return littleEndian ? (d[at] & 0xFF) | (d[at + 1] & 0xFF) << 8 : (d[at] & 0xFF) << 8 | (d[at + 1] & 0xFF);
    }

    private static int orientation(byte[] d, int length) {
        // Only JPEG data is searched; every other type reports -1.
        if (type(d, length) != ImageType.JPEG) {
            return -1;
        }
        // Walks the JPEG segments up to the start of scan, looking for the EXIF segment.
        for (int i = 2; i + 4 <= length && (d[i] & 0xFF) == 0xFF && (d[i + 1] & 0xFF) != 0xDA;
                i += 2 + u16(d, i + 2, false)) {
            // Each segment length is big-endian and counts its own two bytes, so an APP0 at i = 2
            // with length 16 moves i to 20. An APP1 segment whose payload starts with Exif and two
            // zero bytes has its TIFF header at i + 10.
            if ((d[i + 1] & 0xFF) == 0xE1 && startsWith(d, i + 4, length, "Exif\0\0")) {
                int tiff = i + 10;
                // II selects little-endian; any other byte is read as big-endian.
                boolean le = d[tiff] == 'I';
                // The 32-bit IFD0 offset at tiff + 4 counts from the start of the TIFF header and
                // is built from two 16-bit halves in the file's byte order.
                int ifd = tiff + (le ? u16(d, tiff + 4, true) | u16(d, tiff + 6, true) << 16
                        : u16(d, tiff + 4, false) << 16 | u16(d, tiff + 6, false));
                // IFD0 opens with a 16-bit entry count, followed by 12-byte entries made of tag,
                // type, count and value; the loop also stops at the read count.
                for (int e = ifd + 2, k = 0; k < u16(d, ifd, le) && e + 12 <= length; k++, e += 12) {
                    // 0x0112 is the EXIF orientation tag; its short value sits in the first two
                    // bytes of the value field, at e + 8.
                    if (u16(d, e, le) == 0x0112) {
                        return u16(d, e + 8, le);
                    }
                }
                // The first EXIF segment decides the result, so segments after it are not
                // searched.
                return -1;
            }
        }
        return -1;
    }
}
