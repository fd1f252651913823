// Stand-in for emoji2's font request metadata loader: its lock, callback, context, font fetch and clean-up.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

import app.tasks.TaskRunner;
import callbacks.LoadCallback;
import fonts.FontResult;

public class oOoOo0O0Oo0O0o0o_2 implements OoOo0oO0o0o0oOo0_2 {

    public final Object oOoOoOo0oO0oO0o0 = new Object();
    public final Context oOo0oO0o0O0O0Oo0;
    public final Uri fontUri;
    public LoadCallback OoOo0oOoO0Oo0Oo0_2;
    public Executor OoOoO0o0oO0O0O0O;

    public oOoOo0O0Oo0O0o0o_2(Context context, Uri fontUri, LoadCallback callback) {
        this.oOo0oO0o0O0O0Oo0 = context;
        this.fontUri = fontUri;
        this.OoOo0oOoO0Oo0Oo0_2 = callback;
    }

    // The font provider's answer: the font file, or code 1 when none is configured.
    public FontResult oOoOoOo0O0O0oO0o() {
        return new FontResult(fontUri, fontUri == null ? 1 : 0);
    }

    public void oOo0oOo0Oo0oO0Oo() {
        synchronized (oOoOoOo0oO0oO0o0) {
            OoOo0oOoO0Oo0Oo0_2 = null;
        }
    }

    // Loads the font's metadata on the executor (TaskRunner kind 18) and reports to the callback.
    @Override
    public void oOoOoOoOoOoOoO0o(LoadCallback callback) {
        synchronized (oOoOoOo0oO0oO0o0) {
            OoOo0oOoO0Oo0Oo0_2 = callback;
        }
        OoOoO0o0oO0O0O0O.execute(new TaskRunner(18, this));
    }
}
