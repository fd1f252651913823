// Stands in for media3's renamed adapter frame-rendered listener.
package androidx.media3.exoplayer.mediacodec;

public interface OoOo0oO0o0o0oOo0_2 {
    void onFrameRendered(oOo0oO0o0O0O0Oo0_2 adapter, long presentationTimeUs, long nanoTime);
}
