package decode;

// The bytes being decoded.
public final class DecodeContext {

    public final byte[] data;

    public DecodeContext(byte[] data) {
        this.data = data;
    }
}
