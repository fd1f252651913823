package dispatch;

// Sends media source events of one period to its listeners.
public class SourceEventDispatcher {
    public final int windowIndex;
    public final Object mediaPeriodId;

    public SourceEventDispatcher(int windowIndex, Object mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
