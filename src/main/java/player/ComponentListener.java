/*
 * Audio event listener bound to one PlayerImpl, kept in the final player field.
 */
package player;

import audio.AudioEventListener;

// Hears the player's renderers.
public final class ComponentListener implements AudioEventListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
