package parser;

import format.TrackFormat;
import subtitle.SubtitleParser;

public interface ParserFactory {
    int getTrackType(TrackFormat format);

    SubtitleParser createParser(TrackFormat format);
}
