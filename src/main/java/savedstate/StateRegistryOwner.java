/*
 * Marker interface with no methods.
 */
package savedstate;

public interface StateRegistryOwner {
}
