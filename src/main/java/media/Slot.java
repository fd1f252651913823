package media;

// A group of formats of one track.
public final class Slot {
    public final int length;
    public final TrackFormat[] formats;

    public Slot(TrackFormat... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
