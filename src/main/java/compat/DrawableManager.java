/*
 * Hands out one lazily created manager; the synchronized get makes the first creation happen only
 * once across threads. Its resource manager ignores failIfNotKnown.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

// One shared manager; its resource manager loads drawables through the context.
public final class DrawableManager {
    private static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            // Loads through the context's theme, whatever failIfNotKnown says.
            return context.getDrawable(resId);
        }
    }
}
