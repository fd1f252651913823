package media;

public class FormatBuilder {
    public String sampleMimeType;
    // Long.MAX_VALUE: sample times are relative to the sample, not offset.
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
