package parser;

// Makes subtitle parsers.
public interface ParserFactory {
}
