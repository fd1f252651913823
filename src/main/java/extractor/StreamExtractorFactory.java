package extractor;

import android.net.Uri;

import java.util.Map;

import parser.ParserFactory;

public interface StreamExtractorFactory {
    StreamExtractor[] createRenderersForUri(Uri uri, Map map);

    StreamExtractorFactory bindOptions(ParserFactory pager);
}
