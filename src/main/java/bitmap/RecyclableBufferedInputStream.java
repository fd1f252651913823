package bitmap;

import arraypool.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

// A buffered stream whose buffer comes from and goes back to an ArrayPool.
public class RecyclableBufferedInputStream extends BufferedInputStream {
    private final ArrayPool arrayPool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool arrayPool) {
        super(in, 1);
        this.arrayPool = arrayPool;
        buf = arrayPool.get(65536);
    }

    public synchronized void release() {
        if (buf != null) {
            arrayPool.put(buf);
            buf = null;
        }
    }
}
