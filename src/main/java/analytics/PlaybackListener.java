/*
 * Callbacks for playback events, each tagged with the PlaybackEvent it happened at. Every method
 * has an empty default, so implementers override only the ones they need.
 */
package analytics;

import details.EventDetails;
import events.PlaybackEvents;
import media.Candidate;
import media.Chunk;
import media.Entry;
import media.Option;
import media.Sample;
import media.WeightedItem;
import player.ReuseEvaluation;

public interface PlaybackListener {
    /**
     * Receives the player and a batch of events together instead of a single PlaybackEvent.
     */
    default void onEvents(Sample player, PlaybackEvents events) {
    }

    default void onCandidate(PlaybackEvent event, Candidate candidate) {
    }

    default void onChunk(PlaybackEvent event, Chunk chunk) {
    }

    default void onOption(PlaybackEvent event, Option option) {
    }

    default void onEntry(PlaybackEvent event, Entry entry) {
    }

    default void onDetails(PlaybackEvent event, EventDetails details) {
    }

    default void onWeightedItem(PlaybackEvent event, WeightedItem item) {
    }

    default void onValue(PlaybackEvent event, Object value) {
    }

    default void onError(PlaybackEvent event, Exception error) {
    }

    /**
     * FormatEvent calls this with the new format and its reuse evaluation.
     */
    default void onInputFormatChanged(PlaybackEvent event, common.TrackFormat format, ReuseEvaluation evaluation) {
    }
}
