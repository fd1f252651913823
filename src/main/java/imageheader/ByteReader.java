/*
 * Contract for sequential byte input: 8- and 16-bit reads widened to short and int, bulk reads
 * into a buffer, and skips.
 */
package imageheader;

import java.io.IOException;

public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long byteCount) throws IOException;
}
