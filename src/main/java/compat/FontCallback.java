/*
 * Receives a typeface once it has been retrieved.
 */
package compat;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
