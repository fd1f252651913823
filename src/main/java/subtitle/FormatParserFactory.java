package subtitle;

import media.TrackFormat;
import parser.ParserFactory;

public interface FormatParserFactory extends ParserFactory {
    boolean supportsFormat(TrackFormat format);

    Object create(TrackFormat format);
}
