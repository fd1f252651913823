package parsing;

import java.time.OffsetDateTime;

public final class LineParser {
    /** Parses an xs:dateTime line into epoch milliseconds. */
    public static Long parseLine(String line) {
        return OffsetDateTime.parse(line.trim()).toInstant().toEpochMilli();
    }
}
