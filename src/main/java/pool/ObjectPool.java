/*
 * Pool storage: a 16-slot array and an int size that starts at zero.
 */
package pool;

public class ObjectPool {
    public Object[] items = new Object[16];
    public int size;
}
