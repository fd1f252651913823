package decode;

// Where a decode stands: the last status and the failed attempts since the last success.
public final class DecodeState {

    public int status;
    public int attempts;
}
