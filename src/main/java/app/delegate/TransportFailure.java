package app.delegate;

import common.PlaybackFailure;

// The server refused the stream's transport; the period may fall back to another one.
public final class TransportFailure extends PlaybackFailure {

    public TransportFailure(String message) {
        super(message, null);
    }
}
