/*
 * A back-handling type that declares no methods of its own.
 */
package backhandling;

public interface BackHandler {
}
