package subtitle;

import media.TrackFormat;

// Makes the parser of a subtitle format.
public interface FormatParserFactory {
    boolean supportsFormat(TrackFormat format);

    Object create(TrackFormat format);
}
