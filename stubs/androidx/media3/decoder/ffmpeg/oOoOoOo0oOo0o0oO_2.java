// Stands in for media3's decoder audio renderer (the FFmpeg one): the flags and event dispatcher its sink listener reaches.
package androidx.media3.decoder.ffmpeg;

import core.EventDispatcher;

public class oOoOoOo0oOo0o0oO_2 {
    public final EventDispatcher oOo0oO0o0O0O0Oo0;
    public boolean OoOo0Oo0oO0O0oOo;
    public boolean OoOoO0o0Oo0O0Oo0;

    public oOoOoOo0oOo0o0oO_2(EventDispatcher eventDispatcher) {
        oOo0oO0o0O0O0Oo0 = eventDispatcher;
    }
}
