/*
 * Looks up a color state list resource through the given context and its theme.
 */
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
