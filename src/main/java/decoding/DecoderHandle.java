package decoding;

/** Names the decoder a MIME type is handed to. */
public class DecoderHandle {
    public final String name;

    public DecoderHandle(String name) {
        this.name = name;
    }
}
