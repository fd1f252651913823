/*
 * A pooled object exposes the StateVerifier that tracks its recycled state.
 */
package factorypools;

public interface Poolable {
    StateVerifier getVerifier();
}
