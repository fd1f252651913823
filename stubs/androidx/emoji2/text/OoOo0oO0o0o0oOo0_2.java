// Stand-in for emoji2's renamed metadata loader interface.
package androidx.emoji2.text;

import callbacks.LoadCallback;

public interface OoOo0oO0o0o0oOo0_2 {
    void oOoOoOoOoOoOoO0o(LoadCallback callback);
}
