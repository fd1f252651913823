/*
 * Returns the view's z value, which is its elevation plus its translationZ.
 */
package viewcompat;

import android.view.View;

public final class ViewApi21 {

    public static float getZ(View view) {
        return view.getZ();
    }
}
