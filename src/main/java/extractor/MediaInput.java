/*
 * peekFully copies ahead from peekPosition without moving position; skipFully moves position and
 * sets peekPosition back to it. Running past the end throws UncheckedIOException around
 * EOFException, except that peekFully returns false when allowEndOfInput is set.
 */
package extractor;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** Input over a byte array with a read position and a peek position ahead of it. */
public class MediaInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public MediaInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // With 10 bytes and peekPosition 8, peeking 4 fails since 8 + 4 > 10, and nothing is
        // copied.
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public void skipFully(int length) {
        if (position + length > data.length) {
            throw new UncheckedIOException(new EOFException());
        }
        position += length;
        peekPosition = position;
    }
}
