// Stands in for media3's codec buffer-available listener.
package androidx.media3.exoplayer.mediacodec;

public interface OnBufferAvailableListener {
}
