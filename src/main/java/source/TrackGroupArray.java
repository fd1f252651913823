package source;

import media.FormatGroup;

// FormatGroupArray under the name MultiModeController takes.
public class TrackGroupArray extends FormatGroupArray {
    public TrackGroupArray(FormatGroup... groups) {
        super(groups);
    }
}
