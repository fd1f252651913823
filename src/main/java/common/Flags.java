package common;

// A set of event flags.
public class Flags {
    public final int[] flags;

    public Flags(int... flags) {
        this.flags = flags;
    }
}
