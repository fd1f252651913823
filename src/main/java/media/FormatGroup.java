package media;

// A group of formats of one track that a period offers.
public class FormatGroup {

    public final int length;
    public final TrackFormat[] formats;

    public FormatGroup(TrackFormat... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
