package source;

// Asks for a period's state to be refreshed on its own thread.
public interface PeriodCallback {

    void scheduleRefresh();
}
