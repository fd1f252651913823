/*
 * Contract for pools that hand out objects and take them back.
 */
package pools;

public interface Pool {
    Object acquire();

    boolean returnToPool(Object instance);
}
