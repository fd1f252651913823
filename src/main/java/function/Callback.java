package function;

// A deferred action run by invoke.
public final class Callback {

    public final Runnable action;

    public Callback(Runnable action) {
        this.action = action;
    }

    public void invoke() {
        action.run();
    }
}
