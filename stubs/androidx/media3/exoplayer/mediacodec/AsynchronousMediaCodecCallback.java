// Stand-in for media3's asynchronous MediaCodec callback: lock, shutdown flag, pending flushes, queued buffers.
package androidx.media3.exoplayer.mediacodec;

import java.util.ArrayDeque;

public class AsynchronousMediaCodecCallback {

    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public final ArrayDeque<Integer> buffers = new ArrayDeque<>();
    public IllegalStateException exception;

    public void setInternalException(IllegalStateException e) {
        exception = e;
    }

    public void flushInternal() {
        buffers.clear();
    }
}
