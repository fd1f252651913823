/*
 * Marker interface for hosts; it declares no methods.
 */
package hosts;

public interface Host {
}
