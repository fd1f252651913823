/*
 * Only sampleMimeType and subsampleOffsetUs pass between Format and FormatBuilder; the other
 * TrackFormat fields keep their defaults, and buildUpon does not carry them over.
 */
package media;

// The track format built from a FormatBuilder.
public class Format extends TrackFormat {
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
