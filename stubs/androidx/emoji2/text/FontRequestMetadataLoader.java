// Stand-in for emoji2's font request metadata loader: its lock, callback, context, font fetch and clean-up.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

import app.tasks.TaskRunner;
import callbacks.LoadCallback;
import fonts.FontResult;

public class FontRequestMetadataLoader implements MetadataRepoLoader {

    public final Object lock = new Object();
    public final Context context;
    public final Uri fontUri;
    public LoadCallback callback;
    public Executor executor;

    public FontRequestMetadataLoader(Context context, Uri fontUri, LoadCallback callback) {
        this.context = context;
        this.fontUri = fontUri;
        this.callback = callback;
    }

    // The font provider's answer: the font file, or code 1 when none is configured.
    public FontResult retrieveFontInfo() {
        return new FontResult(fontUri, fontUri == null ? 1 : 0);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    // Loads the font's metadata on the executor (TaskRunner kind 18) and reports to the callback.
    @Override
    public void load(LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
        executor.execute(new TaskRunner(18, this));
    }
}
