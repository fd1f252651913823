/*
 * Holds a fixed delay in milliseconds, set at construction.
 */
package timing;

public class DelayTimer {
    public final long delayMs;

    public DelayTimer(long delayMs) {
        this.delayMs = delayMs;
    }
}
