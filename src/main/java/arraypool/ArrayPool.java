package arraypool;

import callbacks.ByteArrayPool;

// Keeps released byte arrays so readers reuse them instead of allocating.
public class ArrayPool extends ByteArrayPool {
}
