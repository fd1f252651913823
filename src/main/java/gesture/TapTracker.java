package gesture;

// Runs its action on a double tap; OnTouchDispatcher kind 1 times the taps and sets doubleTap.
public final class TapTracker {

    public long lastTapTime;
    public boolean doubleTap;
    public final Runnable action;

    public TapTracker(Runnable action) {
        this.action = action;
    }

    public void onTap() {
        if (doubleTap) action.run();
    }
}
