package reporter;

import android.util.Log;

// Logs its message each time it reports.
public final class Reporter {

    public final String message;
    public int count;

    public Reporter(String message) {
        this.message = message;
    }

    public void report() {
        count++;
        Log.i("Reporter", message);
    }
}
