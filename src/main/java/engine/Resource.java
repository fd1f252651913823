/*
 * Marker interface for what the engine holds; it declares no methods.
 */
package engine;

public interface Resource {
}
