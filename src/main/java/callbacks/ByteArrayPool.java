package callbacks;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ByteArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized Object get(int size, Class<?> type) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.push((byte[]) array);
    }
}
