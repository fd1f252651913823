package common;

import java.io.IOException;

// A failure while a stream plays.
public class PlaybackFailure extends IOException {

    public PlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
