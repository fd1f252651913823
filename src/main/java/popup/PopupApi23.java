/*
 * Static wrappers over the PopupWindow setters added in API 23: window layout type and overlap
 * anchor.
 */
package popup;

import android.widget.PopupWindow;

public final class PopupApi23 {

    public static void setWindowLayoutType(PopupWindow popupWindow, int type) {
        popupWindow.setWindowLayoutType(type);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }
}
