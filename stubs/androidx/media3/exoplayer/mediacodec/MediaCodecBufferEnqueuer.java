// Stand-in for media3's MediaCodec buffer enqueuer (AndroidX Media3): queues input buffers to a codec.
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

import decoder.CryptoData;

public interface MediaCodecBufferEnqueuer {

    void start();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void flush();

    void shutdown();

    void maybeThrowException();
}
