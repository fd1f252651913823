package buffers;

// A buffer registered in the cache under its ordinal.
public class CachedBuffer extends ByteArrayBuffer {
    public final int ordinal;

    public CachedBuffer(String value, int ordinal) {
        super(0, value.getBytes(), value.getBytes().length, 0);
        this.ordinal = ordinal;
    }
}
