// Stand-in for material's TextInputLayout: the frame its edit text sits in.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public final FrameLayout oOoOoOo0oO0oO0o0;

    public TextInputLayout(Context context) {
        super(context);
        oOoOoOo0oO0oO0o0 = new FrameLayout(context);
        addView(oOoOoOo0oO0oO0o0);
    }
}
