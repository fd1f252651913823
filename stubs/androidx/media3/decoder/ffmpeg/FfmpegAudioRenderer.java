// Stands in for media3's decoder audio renderer (the FFmpeg one): the flags and event dispatcher its sink listener reaches.
package androidx.media3.decoder.ffmpeg;

import core.EventDispatcher;

public class FfmpegAudioRenderer {
    public final EventDispatcher eventDispatcher;
    public boolean allowPositionDiscontinuity;
    public boolean silenceSkipped;

    public FfmpegAudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
