/*
 * Stack of pooled objects: returnToPool pushes, acquire pops the most recent, and both lock on the
 * pool.
 */
package pools;

// Holds up to maxSize released instances.
public class BoundedPool implements Pool {
    private final Object[] pool;
    private int size;

    public BoundedPool(int maxSize) {
        pool = new Object[maxSize];
    }

    @Override
    public synchronized Object acquire() {
        // An empty pool gives null instead of creating an instance.
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        // Clears the vacated slot so the pool keeps no reference to an object it has handed out.
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean returnToPool(Object instance) {
        // A full pool refuses the instance, keeps nothing and returns false.
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
