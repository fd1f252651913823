// Stands in for media3's renamed MediaCodecUtil.MediaCodecListCompat.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

public interface OoOoO0O0o0oOoO0O {
    int OoOoOo0oO0oOoO0O();

    MediaCodecInfo oOoOoOo0oOo0o0oO(int index);

    boolean oOoOoO0O0o0O0o0o();

    boolean oOoOoO0oOoO0OoOo(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean oOoOoOoOoO0oOo0o(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
