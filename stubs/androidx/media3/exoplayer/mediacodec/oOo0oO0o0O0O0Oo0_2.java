// Stands in for media3's renamed MediaCodecAdapter.
package androidx.media3.exoplayer.mediacodec;

public interface oOo0oO0o0O0O0Oo0_2 {
}
