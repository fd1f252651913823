package adapter;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.oOo0oO0o0O0O0Oo0_2;

/**
 * The MediaCodec adapter that drives its codec on the caller's thread: PlayerHelper's kind 10.
 * Until PlayerHelper builds it only holds the codec; then it becomes `extends PlayerHelper`
 * with `super(codec)` and loses its own field.
 */
public class SynchronousCodecAdapter implements oOo0oO0o0O0O0Oo0_2 {
    public final Object target;

    public SynchronousCodecAdapter(MediaCodec codec) {
        target = codec;
    }
}
