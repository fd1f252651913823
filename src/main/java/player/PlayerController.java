package player;

import engine.PlayerEngine;

import master.flame.danmaku.ui.widget.DanmakuView;

// Drives the engine for the player screens and keeps the danmaku view in step.
public class PlayerController {

    public final PlayerEngine engine;
    public DanmakuView danmakuView;

    public PlayerController(PlayerEngine engine) {
        this.engine = engine;
    }

    public void seekTo(long position) {
        engine.position = position;
    }

    public long getPosition() {
        return engine.position;
    }

    public boolean isPlaying() {
        return engine.playing;
    }
}
