/*
 * A ListenerEvent that calls onInputFormatChanged with the stored event time, format and reuse
 * evaluation; kind is kept but not passed on.
 */
package analytics;

import common.TrackFormat;
import player.ReuseEvaluation;
import util.ListenerEvent;

// Tells each listener of a new input format.
public final class FormatEvent implements ListenerEvent {
    public final EventTime eventTime;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public FormatEvent(EventTime eventTime, TrackFormat format, ReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    /**
     * The listener is cast, so an object that is not a PlaybackListener throws ClassCastException
     * here.
     */
    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onInputFormatChanged(eventTime, format, evaluation);
    }
}
