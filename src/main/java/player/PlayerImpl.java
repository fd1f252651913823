/*
 * Player state holder whose getters return the timeline and current period uid fields; its
 * analytics collector is built with this player.
 */
package player;

import analytics.AnalyticsCollector;
import common.PlayerHandle;

public class PlayerImpl implements PlayerHandle {
    /**
     * The collector is made during field initialization, so it receives this before the
     * constructor body runs.
     */
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector(this);
    public Object playerInfo, wrappingPlayer, timeline, currentPeriodUid;

    public Object getCurrentTimeline() {
        return timeline;
    }

    @Override
    public Object getCurrentPeriodUid() {
        return currentPeriodUid;
    }
}
