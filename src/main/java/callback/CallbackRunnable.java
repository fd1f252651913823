package callback;

// The binding whose list a posted callback scrolls back to the top.
public final class CallbackRunnable {

    public final Object target;

    public CallbackRunnable(Object target) {
        this.target = target;
    }
}
