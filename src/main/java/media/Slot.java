package media;

public class Slot {
    public final TrackFormat[] formats;

    public Slot(TrackFormat... formats) {
        this.formats = formats;
    }
}
