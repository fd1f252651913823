/*
 * Creates extractors for a URI and map, and takes a subtitle parser factory, returning a factory.
 */
package extractor;

import android.net.Uri;

import java.util.Map;

import parser.ParserFactory;

public interface StreamExtractorFactory {
    StreamExtractor[] createExtractors(Uri uri, Map map);

    StreamExtractorFactory setSubtitleParserFactory(ParserFactory subtitleParserFactory);
}
