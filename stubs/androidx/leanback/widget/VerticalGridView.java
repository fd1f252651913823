// Stand-in for androidx.leanback.widget.VerticalGridView (AndroidX Leanback): a vertical grid of items.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridView extends RecyclerView {

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int selectedPosition;

    /**
     * Uses a child index; leanback scrolls to the adapter position.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        View row = getChildAt(position);
        if (row != null) row.requestFocus();
    }
}
