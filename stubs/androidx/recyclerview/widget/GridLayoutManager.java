// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): lays items out in spans.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
