package player;

import android.os.Handler;

public class PlayerWakeupListener implements WakeupListener {
    public final Player player;

    public PlayerWakeupListener(Player player) {
        this.player = player;
    }

    public void wakeUp() {
        player.handler.sendEmptyMessage(2);
    }

    /** The playback loop's state: renderers ask it to sleep, and a wake-up asks its handler for work (message 2). */
    public static class Player {
        public final Handler handler;
        public boolean sleepRequested;

        public Player(Handler handler) {
            this.handler = handler;
        }
    }
}
