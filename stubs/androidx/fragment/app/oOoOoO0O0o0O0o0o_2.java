// Stands in for androidx.fragment's menu provider: it hands a selected item to its handler (the fragment manager).
package androidx.fragment.app;

public class oOoOoO0O0o0O0o0o_2 {
    public final Handler oOoOoOoOoOoOoO0o;

    public oOoOoO0O0o0O0o0o_2(Handler handler) {
        oOoOoOoOoOoOoO0o = handler;
    }

    public interface Handler {
        boolean OoOoO0o0oO0O0O0O();
    }
}
