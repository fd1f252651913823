package mediautil;

// Maps stream timestamps to sample times; -9223372036854775807L means unset.
public class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    private final long firstSampleTimestampUs;
    public long lastUnadjustedTimestampUs = TIME_UNSET;
    public long timestampOffsetUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    // The offset is known only once a timestamp has been adjusted.
    public synchronized long getTimestampOffsetUs() {
        return lastUnadjustedTimestampUs == TIME_UNSET ? TIME_UNSET : timestampOffsetUs;
    }
}
