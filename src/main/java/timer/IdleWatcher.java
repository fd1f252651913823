package timer;

// The time without user input; TaskRunner kind 1 tells the listener after five minutes.
public final class IdleWatcher {

    public interface Listener {
        void onIdle();
    }

    public long idleMillis;
    public final Listener listener;

    public IdleWatcher(Listener listener) {
        this.listener = listener;
    }
}
