// Stands in for media3's MediaCodecAdapter.Factory.
package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface MediaCodecAdapterFactory {
    MediaCodecAdapter createAdapter(MediaCodecAdapterConfiguration configuration) throws IOException;
}
