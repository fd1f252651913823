/*
 * Wraps media3's tx3g parser, built from the track's initialization data, behind this app's parser
 * interface.
 */
package tx3g;

import java.util.List;

import subtitle.DelegatingSubtitleParser;

public class Tx3gSubtitleParser extends DelegatingSubtitleParser {
    public Tx3gSubtitleParser(List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData));
    }
}
