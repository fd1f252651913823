package source;

import extractor.StreamExtractor;
import media.TrackFormat;

// Stands for a subtitle track that no parser supports.
public final class FallbackExtractor implements StreamExtractor {
    public final TrackFormat format;

    public FallbackExtractor(TrackFormat format) {
        this.format = format;
    }
}
