/*
 * Queue of media periods that keeps the analytics collector given at construction.
 */
package player;

import analytics.AnalyticsCollector;

public final class MediaPeriodQueue {
    public final AnalyticsCollector analyticsCollector;

    public MediaPeriodQueue(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
