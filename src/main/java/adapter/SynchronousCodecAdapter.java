package adapter;

import android.media.MediaCodec;

import app.player.PlayerHelper;

/**
 * The MediaCodec adapter that drives its codec on the caller's thread: PlayerHelper's kind 10.
 */
public class SynchronousCodecAdapter extends PlayerHelper {

    public SynchronousCodecAdapter(MediaCodec codec) {
        super(codec);
    }
}
