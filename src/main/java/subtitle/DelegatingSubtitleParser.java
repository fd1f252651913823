/*
 * Each parse maps the app's options onto media3 output options and runs the wrapped parser. It
 * copies each cue field by field into the app's Cue and sends one CuesWithTiming for each media3
 * batch to the consumer. Reset and cue replacement behaviour go straight to the wrapped parser.
 */
package subtitle;

import androidx.media3.extractor.text.SubtitleParser.OutputOptions;

import com.google.android.material.datepicker.SubtitleParsers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.Consumer;
import text.Cue;

/** Hands the parsing of a subtitle format on to media3's parser and turns its cues into this app's. */
public class DelegatingSubtitleParser implements SubtitleParser {
    public final androidx.media3.extractor.text.SubtitleParser parser;

    public DelegatingSubtitleParser(androidx.media3.extractor.text.SubtitleParser parser) {
        this.parser = parser;
    }

    @Override
    public void parse(byte[] data, int offset, int length, subtitle.OutputOptions options, Consumer output) {
        // When outputAllCues is set it asks for cuesAfterThenRemainingCuesBefore, which also emits
        // cues earlier than startTimeUs; otherwise it asks only for cues after startTimeUs.
        OutputOptions media3Options = options.outputAllCues
                ? OutputOptions.cuesAfterThenRemainingCuesBefore(options.startTimeUs)
                : OutputOptions.onlyCuesAfter(options.startTimeUs);
        parser.parse(data, offset, length, media3Options, cuesWithTiming -> {
            List<Cue> cues = new ArrayList<>();
            for (androidx.media3.common.text.Cue c : cuesWithTiming.cues) {
                // All seventeen fields are passed across as they are; only the Cue type changes.
                cues.add(new Cue(c.text, c.textAlignment, c.multiRowAlignment, c.bitmap, c.line, c.lineType,
                        c.lineAnchor, c.position, c.positionAnchor, c.textSizeType, c.textSize, c.size,
                        c.bitmapHeight, c.windowColorSet, c.windowColor, c.verticalType, c.shearDegrees));
            }
            output.accept(new CuesWithTiming(cues, cuesWithTiming.startTimeUs, cuesWithTiming.durationUs));
        });
    }

    @Override
    public int getCueReplacementBehavior() {
        return parser.getCueReplacementBehavior();
    }

    @Override
    public Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        // Copies only the slice data[offset, offset + length), so the helper gets a zero-based
        // array holding length bytes.
        return SubtitleParsers.toLegacySubtitle(this, Arrays.copyOfRange(data, offset, offset + length), length);
    }

    @Override
    public void reset() {
        parser.reset();
    }
}
