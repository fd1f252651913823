package subtitle;

import java.util.ArrayList;
import java.util.List;

import text.Cue;

/** A parsed subtitle: the cues shown at a time. */
public class Subtitle {
    public final List<CuesWithTiming> events;

    public Subtitle(List<CuesWithTiming> events) {
        this.events = events;
    }

    public List<Cue> getCues(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        for (CuesWithTiming event : events) {
            boolean started = event.startTimeUs == -9223372036854775807L || event.startTimeUs <= timeUs;
            boolean ended = event.endTimeUs != -9223372036854775807L && event.endTimeUs <= timeUs;
            if (started && !ended) cues.addAll(event.cues);
        }
        return cues;
    }
}
