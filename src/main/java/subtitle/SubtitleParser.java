/*
 * Contract for subtitle parsers: send cues to a consumer, parse into a Subtitle, report cue
 * replacement behaviour, and reset.
 */
package subtitle;

import common.Consumer;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer output);

    int getCueReplacementBehavior();

    Subtitle parseToLegacySubtitle(byte[] data, int offset, int length);

    void reset();
}
