/*
 * Pairs a start time in microseconds with the flag DelegatingSubtitleParser uses to emit cues
 * before that time as well.
 */
package subtitle;

public class OutputOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }

    public static OutputOptions allCues() {
        return new OutputOptions(-9223372036854775807L, false);
    }
}
