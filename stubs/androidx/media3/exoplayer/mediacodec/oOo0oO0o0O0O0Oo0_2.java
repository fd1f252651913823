// Stands in for media3's renamed MediaCodecAdapter.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import decoder.CryptoData;

import java.nio.ByteBuffer;

public interface oOo0oO0o0O0O0Oo0_2 {
    ByteBuffer OoOo0OoO0OoO0oO0(int index);

    ByteBuffer OoOo0o0Oo0oO0o0o(int index);

    MediaFormat OoOo0oO0o0o0oOo0();

    int OoOoOo0O0Oo0o0oO();

    void OoOoOo0O0o0oO0o0(OoOo0oO0o0o0oOo0_2 listener, Handler handler);

    boolean OoOoOo0oO0oOoO0O(oOoOo0o0OoO0Oo0o_2 listener);

    void flush();

    void oOo0oOo0Oo0oO0Oo(Bundle params);

    void oOoO0Oo0OoOoOoOo(Surface surface);

    void oOoO0o0oOo0oO0Oo(int index, int size, long presentationTimeUs, int flags);

    int oOoOo0O0Oo0O0o0o(MediaCodec.BufferInfo info);

    void oOoOo0o0OoO0Oo0o(int index, boolean render);

    void oOoOoO0oOo0oO0O0(int scalingMode);

    void oOoOoOo0O0O0oO0o(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void oOoOoOo0oO0oO0o0(int index, long renderTimeNs);

    void release();
}
