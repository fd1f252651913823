/*
 * Static, process-wide NTP clock state with a lock object.
 */
package ntp;

public final class NtpClock {
    public static final Object valueLock = new Object();
    public static boolean isInitialized;
    public static long elapsedRealtimeOffsetMs;
}
