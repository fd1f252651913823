// Stand-in for emoji2's renamed background loader of the default emoji config.
package androidx.emoji2.text;

import android.content.Context;

public final class oOoOoO0oOoO0OoOo_2 {
    public final Context oOo0oO0o0O0O0Oo0;

    public oOoOoO0oOoO0OoOo_2(Context context) {
        oOo0oO0o0O0O0Oo0 = context.getApplicationContext();
    }
}
