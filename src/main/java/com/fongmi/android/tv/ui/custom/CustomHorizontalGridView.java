/*
 * A leanback HorizontalGridView that adds nothing but the constructor layout inflation uses.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomHorizontalGridView extends androidx.leanback.widget.HorizontalGridView {

    public CustomHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
