/*
 * A global debug switch, set directly and read through isEnabled.
 */
package debug;

public final class DebugFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
