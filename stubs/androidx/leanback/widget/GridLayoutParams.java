// Stand-in for leanback's GridLayoutManager.LayoutParams (AndroidX Leanback): an item view's holder.
package androidx.leanback.widget;

import android.widget.LinearLayout;

public class GridLayoutParams extends LinearLayout.LayoutParams {

    public final Holder mViewHolder = new Holder();

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    // The item's adapter position and whether it was removed.
    public static final class Holder {
        public int position;
        public boolean removed;

        public boolean isRemoved() {
            return removed;
        }
    }
}
