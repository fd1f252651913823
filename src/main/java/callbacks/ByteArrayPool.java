package callbacks;

import arraypool.ArrayPool;

// The byte array pool under the name the stream encoder uses.
public class ByteArrayPool extends ArrayPool {

    public Object get(int size, Class<?> type) {
        return get(size);
    }
}
