// Stands in for media3's renamed MediaCodecAdapter.Configuration.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class oOoOo0O0Oo0o0OoO_2 {
    public MediaCodecInfo oOoOoOoOoOoOoO0o;
    public MediaFormat oOo0oOo0Oo0oO0Oo;
    public Surface oOoOoOo0O0O0oO0o;
    public MediaCrypto oOoO0o0oOo0oO0Oo;
}
