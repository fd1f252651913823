/*
 * Reports a Loadable's outcome with elapsed realtime and duration in milliseconds: completed,
 * canceled with a released flag, or failed, where the returned LoadErrorAction decides a retry.
 */
package loading;

import java.io.IOException;

import loader.LoadErrorAction;
import loader.Loadable;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
