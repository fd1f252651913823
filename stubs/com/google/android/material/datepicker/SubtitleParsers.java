// Stand-in for the media3 subtitle helper (kept under this renamed package): builds a legacy Subtitle from a parser.
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

import subtitle.CuesWithTiming;
import subtitle.OutputOptions;
import subtitle.Subtitle;
import subtitle.SubtitleParser;

public final class SubtitleParsers {
    public static Subtitle toLegacySubtitle(SubtitleParser parser, byte[] data, int length) {
        List<CuesWithTiming> events = new ArrayList<>();
        parser.parse(data, 0, length, OutputOptions.allCues(), value -> events.add((CuesWithTiming) value));
        return new Subtitle(events);
    }
}
