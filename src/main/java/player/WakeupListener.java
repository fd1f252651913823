/*
 * Marker interface for wake-up listeners; it declares no methods.
 */
package player;

public interface WakeupListener {
}
