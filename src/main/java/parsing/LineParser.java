package parsing;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

public final class LineParser {
    /** Parses an xs:dateTime line into epoch milliseconds. */
    public static Long parseLine(String line) throws ParserException {
        return Util.parseXsDateTime(line.trim());
    }
}
