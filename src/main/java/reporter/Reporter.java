package reporter;

import android.util.Log;

// Logs its message each time it reports.
public final class Reporter {

    public final String message;

    public Reporter(String message) {
        this.message = message;
    }

    public void report() {
        Log.i("Reporter", message);
    }
}
