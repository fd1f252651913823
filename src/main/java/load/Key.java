/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package load;

public interface Key {
}
