/*
 * Static accessor for the display metrics of the system-wide Resources, not those of a Context.
 */
package screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenMetrics {

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
