/*
 * Groups a list of cues with a start time and a duration, both in microseconds.
 */
package subtitle;

import java.util.List;

import text.Cue;

public class CuesWithTiming {
    public final List<Cue> cues;
    public final long startTimeUs;
    public final long durationUs;

    public CuesWithTiming(List<Cue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
