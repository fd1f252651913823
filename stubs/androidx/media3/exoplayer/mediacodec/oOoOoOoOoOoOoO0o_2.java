// Stands in for media3's renamed codec callback; kind 1 forwards a rendered frame to the adapter's listener.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public class oOoOoOoOoOoOoO0o_2 implements MediaCodec.OnFrameRenderedListener {
    public final Object target;
    public final Object listener;
    public final int kind;

    public oOoOoOoOoOoOoO0o_2(Object target, Object listener, int kind) {
        this.target = target;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ((OoOo0oO0o0o0oOo0_2) listener).onFrameRendered((oOo0oO0o0O0O0Oo0_2) target, presentationTimeUs, nanoTime);
    }
}
