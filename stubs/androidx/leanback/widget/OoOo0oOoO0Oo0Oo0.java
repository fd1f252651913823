// Stand-in for leanback's GridLayoutManager.LayoutParams (AndroidX Leanback): an item view's holder.
package androidx.leanback.widget;

import android.widget.LinearLayout;

public class OoOo0oOoO0Oo0Oo0 extends LinearLayout.LayoutParams {

    public final Holder oOoOoOoOoOoOoO0o = new Holder();

    public OoOo0oOoO0Oo0Oo0(int width, int height) {
        super(width, height);
    }

    // The item's adapter position and whether it was removed.
    public static final class Holder {
        public int position;
        public boolean removed;

        public boolean oOoO0OoO0oOo0oOo() {
            return removed;
        }
    }
}
