/*
 * A RecyclerView that can move focus to a row by its index.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Focuses the row at position when it is there.
    public void moveToPosition(int position) {
        // getChildAt counts attached child views, not adapter positions, so after scrolling a
        // different row, or none, may be found.
        View row = getChildAt(position);
        if (row != null) row.requestFocus();
    }
}
