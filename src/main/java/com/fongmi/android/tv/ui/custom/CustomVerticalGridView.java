/*
 * A leanback VerticalGridView that is inflated from layouts and exposes selection by position
 * through one call.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridView extends VerticalGridView {

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes straight to setSelectedPosition.
     */
    public void selectPosition(int position) {
        setSelectedPosition(position);
    }
}
