// Stands in for appcompat's ActionMenuView: the menu-builder callback and item click listener it holds.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import actionbar.ItemClickListener;
import menus.MenuCallback;

public class ActionMenuView extends LinearLayout {
    public MenuCallback mMenuBuilderCallback;
    public ItemClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
