/*
 * Empty type for a player's identity; it holds no fields.
 */
package playback;

public class PlayerIdentity {
}
