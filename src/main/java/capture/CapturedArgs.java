package capture;

// Two captured values and a position for a posted task.
public final class CapturedArgs {

    public final Object first;
    public final Object second;
    public final int position;

    public CapturedArgs(Object first, Object second, int position) {
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
