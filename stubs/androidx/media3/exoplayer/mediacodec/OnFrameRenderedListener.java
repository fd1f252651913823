// Stands in for media3's adapter frame-rendered listener.
package androidx.media3.exoplayer.mediacodec;

public interface OnFrameRenderedListener {
    void onFrameRendered(MediaCodecAdapter adapter, long presentationTimeUs, long nanoTime);
}
