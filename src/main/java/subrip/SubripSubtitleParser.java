/*
 * Plugs media3's SubRip parser into this app's delegating subtitle parser.
 */
package subrip;

import subtitle.DelegatingSubtitleParser;

public class SubripSubtitleParser extends DelegatingSubtitleParser {
    public SubripSubtitleParser() {
        super(new androidx.media3.extractor.text.subrip.SubripParser());
    }
}
