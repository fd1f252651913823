/*
 * Supplies an object per call of create, typed only as Object.
 */
package factorypools;

public interface ObjectFactory {
    Object create();
}
