package parser;

import subtitle.FormatParserFactory;

// Makes subtitle parsers.
public interface ParserFactory extends FormatParserFactory {
}
