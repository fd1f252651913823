/*
 * One generic load callback, keyed by window index and period id.
 */
package source;

public interface SourceEventListener {
    void onLoadEvent(int windowIndex, MediaPeriodId mediaPeriodId, LoadData loadData);
}
