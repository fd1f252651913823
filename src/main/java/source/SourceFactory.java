/*
 * Keeps one subtitle parser factory, given at construction and never replaced.
 */
package source;

import subtitle.FormatParserFactory;

public class SourceFactory {
    public final FormatParserFactory parserFactory;

    public SourceFactory(FormatParserFactory parserFactory) {
        this.parserFactory = parserFactory;
    }
}
