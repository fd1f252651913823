package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSeekView extends android.widget.FrameLayout {

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Lays the bar out again and redraws it for the player's new position.
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
