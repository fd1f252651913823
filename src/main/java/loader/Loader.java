/*
 * Attempts run one at a time on a single worker thread, and each attempt's callbacks are posted to
 * one handler, so the callback sees them in order on one thread. The canceled flag is shared by
 * the caller, the worker and the handler.
 */
package loader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs a Loadable on its own thread and reports to the callback on the starting thread's looper:
// started, then ended (onLoadCanceled) or failed (onLoadError, retried while it answers RETRY).
public final class Loader {

    public static final LoadErrorAction RETRY = new LoadErrorAction(true);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(false);

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the looper of the thread that builds the Loader, falling back to the main looper
     * when that thread has none.
     */
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    /**
     * volatile because cancelLoading writes it while posted runnables read it on the handler
     * thread.
     */
    private volatile boolean canceled;
    private Loadable current;

    public void startLoading(Loadable loadable, LoadCallback callback) {
        current = loadable;
        // The first attempt carries errorCount 1, so the first failure reports 1, the next 2, and
        // so on.
        executor.execute(() -> run(loadable, callback, 1));
    }

    private void run(Loadable loadable, LoadCallback callback, int errorCount) {
        long start = SystemClock.elapsedRealtime();
        // Duration is passed as 0, and canceled is read when the post runs, not when it was
        // queued.
        handler.post(() -> callback.onLoadStarted(loadable, start, 0, canceled));
        try {
            loadable.load();
            // A normal return is reported through onLoadCanceled; the realtime clock is read
            // twice, so the timestamp and the duration come from separate reads.
            handler.post(() -> callback.onLoadCanceled(loadable, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - start));
        } catch (IOException e) {
            handler.post(() -> {
                long now = SystemClock.elapsedRealtime();
                // The retry decision runs on the handler thread, and a new attempt is queued only
                // if the callback asks for it and cancelLoading has not been called.
                if (callback.onLoadError(loadable, now, now - start, e, errorCount).retry && !canceled) {
                    executor.execute(() -> run(loadable, callback, errorCount + 1));
                }
            });
        }
    }

    public void cancelLoading() {
        canceled = true;
        if (current != null) {
            current.cancelLoad();
        }
        // A shut-down executor rejects new tasks, so this Loader cannot be started again.
        executor.shutdown();
    }
}
