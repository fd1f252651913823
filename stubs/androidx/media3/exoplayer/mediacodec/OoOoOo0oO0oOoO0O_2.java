// Stands in for media3's renamed MediaCodecAdapter.Factory.
package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface OoOoOo0oO0oOoO0O_2 {
    oOo0oO0o0O0O0Oo0_2 OoOoO0O0o0oOoO0O(oOoOo0O0Oo0o0OoO_2 configuration) throws IOException;
}
