// Stand-in for media3's asynchronous MediaCodec callback: lock, shutdown flag, pending flushes, queued buffers.
package androidx.media3.exoplayer.mediacodec;

import java.util.ArrayDeque;

public class oOoO0o0oOo0oO0Oo_2 {

    public final Object oOoOoOoOoOoOoO0o = new Object();
    public boolean oOoOoOo0oO0oO0o0;
    public long oOoOoO0oOoO0OoOo;
    public final ArrayDeque<Integer> buffers = new ArrayDeque<>();
    public IllegalStateException exception;

    public void oOo0oOo0Oo0oO0Oo(IllegalStateException e) {
        exception = e;
    }

    public void oOoOoOoOoOoOoO0o() {
        buffers.clear();
    }
}
