// Stand-in for a renamed AndroidX Leanback shadow record: the view and its normal and focused elevations.
package androidx.leanback.widget;

import android.view.View;

public final class oOoOo0oOo0OoO0Oo_2 {
    public View oOoOoOoOoOoOoO0o;
    public float oOo0oOo0Oo0oO0Oo;
    public float oOoOoOo0oOo0o0oO;
}
