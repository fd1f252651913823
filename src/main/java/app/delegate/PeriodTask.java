package app.delegate;

// A task posted to a StreamPeriod's handler; kind 1 finishes preparing once tracks are loading.
public final class PeriodTask implements Runnable {

    private final StreamPeriod period;
    private final int kind;

    public PeriodTask(StreamPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && !period.prepared && !period.loaders.isEmpty()) {
            period.prepared = true;
        }
    }
}
