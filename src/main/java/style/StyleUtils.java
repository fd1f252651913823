/*
 * Small argument checks that throw IllegalArgumentException, and a colour state list read from a
 * typed array at a given index.
 */
package style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class StyleUtils {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /**
     * Zero passes; only negative values throw, and any other value comes back unchanged.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
