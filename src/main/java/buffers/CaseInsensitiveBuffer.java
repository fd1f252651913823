/*
 * A buffer holding a string's bytes in the platform charset. It equals any buffer with the same
 * text when case is ignored.
 */
package buffers;

public class CaseInsensitiveBuffer extends ByteArrayBuffer {

    public CaseInsensitiveBuffer(String value) {
        super(0, value.getBytes(), value.getBytes().length, 0);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Buffer && new String(asArray()).equalsIgnoreCase(new String(((Buffer) obj).asArray()));
    }
}
