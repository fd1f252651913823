package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import compat.FontCallback;

public final class FontResources {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    // Loads the font resource in the given style and hands it to the callback as well.
    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, FontCallback callback,
            boolean fromLayout, boolean cachedOnly) {
        context.getResources().getValue(resId, value, true);
        Typeface typeface = Typeface.create(context.getResources().getFont(resId), style);
        if (callback != null) {
            callback.onFontRetrieved(typeface);
        }
        return typeface;
    }
}
