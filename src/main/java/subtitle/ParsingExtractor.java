/*
 * Pairs an untyped parser object with the track format it handles; both are fixed at construction.
 */
package subtitle;

import extractor.StreamExtractor;
import media.TrackFormat;

// Extracts a subtitle track through its parser.
public final class ParsingExtractor implements StreamExtractor {
    public final Object parser;
    public final TrackFormat format;

    public ParsingExtractor(Object parser, TrackFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
