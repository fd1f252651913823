package subtitle;

import support.FormatSupport;

// Makes the parser of a subtitle format.
public interface FormatParserFactory extends FormatSupport {
}
