/*
 * Plugs media3's TTML parser into this app's delegating subtitle parser.
 */
package ttml;

import subtitle.DelegatingSubtitleParser;

public class TtmlSubtitleParser extends DelegatingSubtitleParser {
    public TtmlSubtitleParser() {
        super(new androidx.media3.extractor.text.ttml.TtmlParser());
    }
}
