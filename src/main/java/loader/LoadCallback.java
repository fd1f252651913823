/*
 * Loader calls these on its handler thread: onLoadStarted before each attempt, onLoadCanceled
 * after load returns normally, and onLoadError after an IOException, whose answer decides whether
 * it retries.
 */
package loader;

import java.io.IOException;

// Hears how a Loader's load went.
public interface LoadCallback {

    void onLoadStarted(Loadable loadable, long elapsedRealtime, long loadDurationMs, boolean canceled);

    void onLoadCanceled(Loadable loadable, long elapsedRealtime, long loadDurationMs);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtime, long loadDurationMs, IOException error, int errorCount);
}
