/*
 * EMPTY is a shared reference instance that declares no behavior.
 */
package drm;

public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {};
}
