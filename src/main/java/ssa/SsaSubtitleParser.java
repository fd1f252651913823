/*
 * Wraps media3's SSA parser, built from the track's initialization data, behind this app's parser
 * interface.
 */
package ssa;

import java.util.List;

import subtitle.DelegatingSubtitleParser;

public class SsaSubtitleParser extends DelegatingSubtitleParser {
    public SsaSubtitleParser(List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.ssa.SsaParser(initializationData));
    }
}
