/*
 * A TextView with a public locked flag that other code sets and reads.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomTitleView extends android.widget.TextView {

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean locked;
}
