/*
 * The baseline is static, so every caller and view shares one last sample.
 */
package app.util;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

// Shows the download speed since the last call, from the device's received byte count.
public class Traffic {

    private static long lastBytes;
    private static long lastTime;

    public static void setSpeed(TextView view) {
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        // The first call, or a clock that did not advance, shows 0; 2,097,152 bytes over 1000 ms
        // gives 2,097,152 B/s.
        long speed = lastTime == 0 || now <= lastTime ? 0 : Math.max(0, bytes - lastBytes) * 1000 / (now - lastTime);
        lastBytes = bytes;
        lastTime = now;
        // Below 1,048,576 B/s it shows KB/s, otherwise MB/s, so 2,097,152 B/s reads 2.0 MB/s.
        view.setText(speed < 1024 * 1024 ? String.format(Locale.US, "%.1f KB/s", speed / 1024f) : String.format(Locale.US, "%.1f MB/s", speed / 1048576f));
    }
}
