/*
 * Binds a player screen that exists in two layout variants, one rooted at a LinearLayout and one
 * at a RelativeLayout. Each constructor fixes layoutType and fills the same nine fields, which are
 * typed broadly enough to hold either variant's widgets.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

public final class PlayerBinding implements ViewBinding {
    // 0: built on a LinearLayout root, 1: built on a RelativeLayout root.
    public final int layoutType;
    /**
     * Either the LinearLayout or the RelativeLayout root, depending on the constructor used;
     * getRoot returns it in every case.
     */
    public final ViewGroup container;
    public final View divider;
    public final TextView titleText;
    public final ImageView iconLeft;
    public final View sectionOne;
    /**
     * A CustomViewPager when layoutType is 0 but a plain TextView when it is 1, so check
     * layoutType before casting; gridView splits the same way.
     */
    public final View pager;
    public final View gridView;
    public final TextView titleView;
    public final View sectionTwo;

    public PlayerBinding(LinearLayout container, LinearLayout divider, TextView titleText,
            ImageView iconLeft, ImageView sectionOne, CustomViewPager pager,
            CustomHorizontalGridView gridView, CustomTitleView titleView, LinearLayout sectionTwo) {
        this.layoutType = 0;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.sectionOne = sectionOne;
        this.pager = pager;
        this.gridView = gridView;
        this.titleView = titleView;
        this.sectionTwo = sectionTwo;
    }

    @Override
    public @NonNull View getRoot() {
        switch (layoutType) {
            case 1: return this.container;
            case 0: return this.container;
        }
        return this.container;
    }

    /**
     * Sets the same fields from different widget types and a different argument order than the
     * first constructor: here divider, sectionOne and sectionTwo are TextViews and titleView is a
     * CustomEditText.
     */
    public PlayerBinding(RelativeLayout container, TextView titleText, ImageView iconLeft,
            TextView divider, TextView sectionTwo, TextView sectionOne, TextView pager, TextView gridView,
            CustomEditText titleView) {
        this.layoutType = 1;
        this.container = container;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.divider = divider;
        this.sectionTwo = sectionTwo;
        this.sectionOne = sectionOne;
        this.pager = pager;
        this.gridView = gridView;
        this.titleView = titleView;
    }

}
