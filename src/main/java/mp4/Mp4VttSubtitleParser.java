/*
 * Subtitle parser that hands its work to media3's Mp4WebvttParser for WebVTT carried in MP4.
 */
package mp4;

import subtitle.DelegatingSubtitleParser;

public class Mp4VttSubtitleParser extends DelegatingSubtitleParser {
    public Mp4VttSubtitleParser(int kind) {
        super(new androidx.media3.extractor.text.webvtt.Mp4WebvttParser());
    }
}
