package app.delegate;

import android.net.Uri;

// Where a track starts playing: its first packet's timestamp and sequence number.
public final class TrackTiming {

    public final Uri uri;
    public final long timestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long timestamp, int sequenceNumber) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
