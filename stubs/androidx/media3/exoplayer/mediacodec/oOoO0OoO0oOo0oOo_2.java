// Stand-in for media3's MediaCodec buffer enqueuer (AndroidX Media3): queues input buffers to a codec.
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

import decoder.CryptoData;

public interface oOoO0OoO0oOo0oOo_2 {

    void start();

    void oOoO0o0oOo0oO0Oo(int index, int size, long presentationTimeUs, int flags);

    void oOoOoOo0O0O0oO0o(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void oOo0oOo0Oo0oO0Oo(Bundle parameters);

    void flush();

    void shutdown();

    void oOoOoOo0oOo0o0oO();
}
