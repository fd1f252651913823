// Stand-in for emoji2's callback that shuts the loading executor down once loading ends.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import callbacks.LoadCallback;

public final class ExecutorShutdownCallback implements LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(emoji.EmojiMetadata metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable t) {
        try {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
