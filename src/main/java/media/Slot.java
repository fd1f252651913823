package media;

// FormatGroup under the name the track selection uses.
public final class Slot extends FormatGroup {
    public Slot(TrackFormat... formats) {
        super(formats);
    }
}
