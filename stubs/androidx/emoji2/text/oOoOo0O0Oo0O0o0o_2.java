// Stand-in for emoji2's renamed font-request metadata loader.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;

import callbacks.LoadCallback;

public class oOoOo0O0Oo0O0o0o_2 implements OoOo0oO0o0o0oOo0_2 {
    public final Context oOo0oO0o0O0O0Oo0;
    public final Object oOoOoOo0oO0oO0o0 = new Object();
    public Executor OoOoO0o0oO0O0O0O;
    public LoadCallback OoOo0oOoO0Oo0Oo0_2;

    public oOoOo0O0Oo0O0o0o_2(Context context) {
        oOo0oO0o0O0O0Oo0 = context;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(LoadCallback callback) {
        synchronized (oOoOoOo0oO0oO0o0) {
            OoOo0oOoO0Oo0Oo0_2 = callback;
        }
    }
}
