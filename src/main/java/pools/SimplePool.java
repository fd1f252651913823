package pools;

/** Keeps up to a fixed number of released objects for reuse. */
public class SimplePool extends BoundedPool {

    public SimplePool(int maxSize) {
        super(maxSize);
    }
}
