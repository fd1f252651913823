/*
 * Marker type for a key session; it declares no methods.
 */
package drm;

public interface KeySession {
}
