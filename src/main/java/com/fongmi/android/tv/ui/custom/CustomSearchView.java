/*
 * Adds nothing to EditText except the attribute constructor used by inflation.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The search screen's keyword box. */
public class CustomSearchView extends EditText {
    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
