/*
 * Splits the gap so that every column gets the same total side inset and neighbouring items end up
 * exactly space apart.
 */
package widget;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import support.ResUtil;

/** Spaces the items of a grid of spanCount columns by a gap in dp. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int space;

    public SpaceItemDecoration(int spanCount, int spaceDp) {
        this.spanCount = spanCount;
        // The dp value is converted to pixels and truncated, so 8 dp at density 1.5 is 12 px.
        this.space = (int) (spaceDp * ResUtil.getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // With 3 columns and space 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0.
        // One column's right plus the next column's left is always exactly 30.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap.
        if (position >= spanCount) outRect.top = space;
    }
}
