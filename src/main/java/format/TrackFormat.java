package format;

import java.util.List;

/** A track's format: its MIME type and codec initialization data. */
public class TrackFormat {
    public final String mimeType;
    public final List<byte[]> initializationData;

    public TrackFormat(String mimeType, List<byte[]> initializationData) {
        this.mimeType = mimeType;
        this.initializationData = initializationData;
    }
}
