/*
 * Wraps a new Media3 WebvttParser in DelegatingSubtitleParser.
 */
package webvtt;

import subtitle.DelegatingSubtitleParser;

public class WebvttSubtitleParser extends DelegatingSubtitleParser {
    public WebvttSubtitleParser(int kind) {
        super(new androidx.media3.extractor.text.webvtt.WebvttParser());
    }
}
