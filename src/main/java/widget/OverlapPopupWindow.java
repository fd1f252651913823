/*
 * A PopupWindow subclass that adds no members of its own.
 */
package widget;

import android.widget.PopupWindow;

public class OverlapPopupWindow extends PopupWindow {
}
