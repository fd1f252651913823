package fallback;

import decode.DecodeState;

// Tries the other ways of decoding when the first one failed.
public interface FallbackHandler {

    boolean tryFallbacks(DecodeState state, int bytePtr, boolean isMajor);
}
