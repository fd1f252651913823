/*
 * Holds final references to 22 views of a grid page, rooted at a FrameLayout. At its centre is a
 * leanback VerticalGridView, surrounded by header, footer, side, content, bottom and overlay
 * layouts and the text and image views they hold. The constructor stores each view once, and
 * getRoot returns the frame, which is what a caller attaches to the screen. Callers read and
 * update the views through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;

import androidx.viewbinding.ViewBinding;

/**
 * Only getRoot is required by ViewBinding; every other view is reached through its public final
 * field.
 */
public final class GridPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout sideLayout;

    /**
     * Leanback's RecyclerView-based vertical grid; like any RecyclerView, it shows no items until
     * an adapter is set on it.
     */
    @NonNull
    public final VerticalGridView gridView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView moreView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView extraView;

    @NonNull
    public final TextView statusView;

    /**
     * The only RelativeLayout among these views, so any child positioning it does uses relative
     * rules rather than a linear stack.
     */
    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView timeView;

    /**
     * Takes 22 views positionally, in exactly the order the fields are declared. Arguments of the
     * same type, such as the many TextViews, can be swapped without a compile error, so the order
     * must match the fields.
     */
    public GridPageBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView coverImage, @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout footerLayout, @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull LinearLayout sideLayout, @NonNull VerticalGridView gridView, @NonNull LinearLayout contentLayout,
            @NonNull TextView labelView, @NonNull TextView hintView, @NonNull TextView badgeView, @NonNull ImageView iconImage,
            @NonNull TextView noteView, @NonNull TextView moreView, @NonNull TextView actionView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView countView, @NonNull TextView extraView,
            @NonNull TextView statusView, @NonNull RelativeLayout overlayLayout, @NonNull TextView timeView) {
        this.rootFrame = rootFrame;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.sideLayout = sideLayout;
        this.gridView = gridView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.badgeView = badgeView;
        this.iconImage = iconImage;
        this.noteView = noteView;
        this.moreView = moreView;
        this.actionView = actionView;
        this.bottomLayout = bottomLayout;
        this.countView = countView;
        this.extraView = extraView;
        this.statusView = statusView;
        this.overlayLayout = overlayLayout;
        this.timeView = timeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The FrameLayout wraps the whole page, so returning it gives callers the full tree, grid
        // included.
        return rootFrame;
    }
}
