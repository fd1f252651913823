// Stands in for media3's codec callback; kind 1 forwards a rendered frame to the adapter's listener.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final Object target;
    public final Object listener;
    public final int kind;

    public FrameRenderedForwarder(Object target, Object listener, int kind) {
        this.target = target;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ((MediaCodecAdapter.OnFrameRenderedListener) listener).onFrameRendered((MediaCodecAdapter) target, presentationTimeUs, nanoTime);
    }
}
