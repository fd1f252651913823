/*
 * Reads the 8-byte header of the next RIFF chunk through the buffer of scratch, which must hold at
 * least 8 bytes.
 */
package wav;

import extractor.MediaInput;
import media.DetailHolder;

/** A RIFF chunk header: a four-character id (big-endian) and a little-endian unsigned size. */
public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static WavChunkHeader peek(MediaInput input, DetailHolder scratch) {
        input.peekFully(scratch.data, 0, 8, false);
        // The position is reset so readInt starts at byte 0, whatever scratch held before.
        scratch.setPosition(0);
        int id = scratch.readInt();
        byte[] d = scratch.data;
        // Bytes 4 to 7 are assembled low byte first. The 0xFFL masks stop sign extension, so FF FF
        // FF FF gives 4294967295 rather than -1, and 0x10 0 0 0 gives 16.
        long size = (d[4] & 0xFFL) | (d[5] & 0xFFL) << 8 | (d[6] & 0xFFL) << 16 | (d[7] & 0xFFL) << 24;
        return new WavChunkHeader(id, size);
    }
}
