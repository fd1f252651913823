package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressLayout extends android.widget.FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the child at index (0 content, 1 progress, 2 empty) and hides the others.
    public void showProgress(int index) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
    }
}
