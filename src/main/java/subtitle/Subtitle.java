package subtitle;

import java.util.List;

/** A parsed subtitle: its cues with their times. */
public class Subtitle {
    public final List<CuesWithTiming> events;

    public Subtitle(List<CuesWithTiming> events) {
        this.events = events;
    }
}
