package buffers;

// Buffers are equal by content; the hash ignores ASCII case so case-insensitive buffers find their match.
public abstract class AbstractBuffer implements Buffer {

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CaseInsensitiveBuffer) {
            return obj.equals(this);
        }
        return obj instanceof Buffer && java.util.Arrays.equals(asArray(), ((Buffer) obj).asArray());
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (byte b : asArray()) {
            hash = 31 * hash + Character.toUpperCase((char) b);
        }
        return hash;
    }

    @Override
    public String toString() {
        return new String(asArray());
    }
}
