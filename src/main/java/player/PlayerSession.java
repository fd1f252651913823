package player;

import engine.PlayerEngine;

// Holds the engine of one playback; TaskRunner kind 10 stops it and resets the session.
public final class PlayerSession {

    public PlayerEngine engine;

    public PlayerSession(PlayerEngine engine) {
        this.engine = engine;
    }

    public void reset() {
        engine = null;
    }
}
