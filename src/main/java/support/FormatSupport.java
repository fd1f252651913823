package support;

import media.TrackFormat;
import subtitle.SubtitleParser;

/** What a subtitle parser factory tells of a format, and the parser it makes for it. */
public interface FormatSupport {
    boolean supportsFormat(TrackFormat format);

    int getCueReplacementBehavior(TrackFormat format);

    SubtitleParser createParser(TrackFormat format);
}
