/*
 * Wraps a row rooted at a LinearLayout that holds title, subtitle and count TextViews. It has two
 * constructors, one taking four views and one taking five, and variant tells them apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
    // Records which constructor built this binding
    public final int variant;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    public TitleRowBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
        @NonNull TextView subtitleView, @NonNull TextView countView) {
        this.variant = 0;
        this.rootLayout = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both constructors store the row layout here, so the root does not depend on variant.
        return rootLayout;
    }

    // The extra view is accepted but not kept
    public TitleRowBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
        @NonNull TextView subtitleView, @NonNull TextView countView, @NonNull TextView extraView) {
        // Apart from variant being 1, the resulting state matches the four-view constructor's.
        this.variant = 1;
        this.rootLayout = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
