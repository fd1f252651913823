// Stands in for a renamed Glide helper class.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Collection;

public class oOoOoOo0O0O0oO0o {

    public static int[] oOoO0Oo0oO0o0O0O(Collection<? extends Number> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            array[i++] = value.intValue();
        }
        return array;
    }

    public static Drawable oOoOoO0oOo0oO0O0(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
