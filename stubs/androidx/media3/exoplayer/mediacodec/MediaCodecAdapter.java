// Stands in for media3's MediaCodecAdapter, with its factory, configuration and listeners.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import decoder.CryptoData;

import android.media.MediaCrypto;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    int dequeueInputBufferIndex();

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    boolean registerOnBufferAvailableListener(OnBufferAvailableListener listener);

    void flush();

    void setParameters(Bundle params);

    void setOutputSurface(Surface surface);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void releaseOutputBuffer(int index, boolean render);

    void setVideoScalingMode(int scalingMode);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index, long renderTimeNs);

    void release();

    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    /**
     * In this stub the fields are plain, mutable and set directly, unlike media3's Configuration,
     * whose fields are final and which is built through static factory methods.
     */
    class Configuration {
        public MediaCodecInfo codecInfo;
        public MediaFormat mediaFormat;
        public Surface surface;
        public MediaCrypto crypto;
    }

    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecAdapter adapter, long presentationTimeUs, long nanoTime);
    }

    interface OnBufferAvailableListener {
    }
}
