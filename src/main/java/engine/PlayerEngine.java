package engine;

// The playing engine's state: position in milliseconds and whether it plays.
public class PlayerEngine {

    public long position;
    public boolean playing;

    public void start() {
        playing = true;
    }

    public void stop() {
        playing = false;
        position = 0L;
    }
}
