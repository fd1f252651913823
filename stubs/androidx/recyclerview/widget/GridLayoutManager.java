// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): lays items out in spans.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
