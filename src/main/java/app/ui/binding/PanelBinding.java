/*
 * Wraps one of two different view layouts behind a single set of fields, and variant records which
 * constructor was used. The first constructor is rooted at a LinearLayout and takes custom seek
 * and up/down views as its control views. The second is rooted at a FrameLayout and takes plain
 * layouts and images in those same slots. Because the two layouts disagree on types, several
 * fields are declared as View or ViewGroup. Callers must check variant before casting any of them,
 * and getRoot also branches on it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    // Records which constructor built this binding; selects the root view
    public final int variant;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView seekLabel;

    @NonNull
    public final TextView upDownLabel;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final TextView hintLabel;

    /**
     * Typed as View because the first constructor stores a TextView here and the second a
     * FrameLayout.
     */
    @NonNull
    public final View frameView;

    /**
     * A TextView in the first layout and an ImageView in the second.
     */
    @NonNull
    public final View coverView;

    /**
     * Holds a CustomSeekView in the first layout and a RelativeLayout in the second, so only
     * ViewGroup methods are available without a cast.
     */
    @NonNull
    public final ViewGroup controlsLayout;

    /**
     * A CustomUpDownView in the first layout, a LinearLayout in the second.
     */
    @NonNull
    public final View upDownContainer;

    /**
     * A CustomUpDownView in the first layout, an ImageView in the second.
     */
    @NonNull
    public final View seekContainer;

    @NonNull
    public final View actionsView;

    public PanelBinding(@NonNull LinearLayout infoLayout, @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView durationView, @NonNull TextView seekLabel, @NonNull TextView upDownLabel,
            @NonNull TextView extraLabel, @NonNull TextView hintLabel, @NonNull TextView frameView,
            @NonNull TextView coverView, @NonNull CustomSeekView controlsLayout, @NonNull CustomUpDownView upDownContainer,
            @NonNull CustomUpDownView seekContainer, @NonNull TextView actionsView) {
        // Variant 0 marks the LinearLayout-rooted layout; getRoot then returns infoLayout.
        this.variant = 0;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.seekLabel = seekLabel;
        this.upDownLabel = upDownLabel;
        this.extraLabel = extraLabel;
        this.hintLabel = hintLabel;
        this.frameView = frameView;
        this.coverView = coverView;
        this.controlsLayout = controlsLayout;
        this.upDownContainer = upDownContainer;
        this.seekContainer = seekContainer;
        this.actionsView = actionsView;
    }

    public PanelBinding(@NonNull FrameLayout frameView, @NonNull ImageView coverView, @NonNull LinearLayout infoLayout,
            @NonNull TextView titleView, @NonNull LinearLayout actionsView, @NonNull TextView subtitleView,
            @NonNull TextView durationView, @NonNull RelativeLayout controlsLayout, @NonNull LinearLayout upDownContainer,
            @NonNull TextView seekLabel, @NonNull ImageView seekContainer, @NonNull TextView upDownLabel,
            @NonNull TextView extraLabel, @NonNull TextView hintLabel) {
        // Variant 1 marks the FrameLayout-rooted layout. Its argument order differs from the first
        // constructor's, starting with the frame and cover views.
        this.variant = 1;
        this.frameView = frameView;
        this.coverView = coverView;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.actionsView = actionsView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.controlsLayout = controlsLayout;
        this.upDownContainer = upDownContainer;
        this.seekLabel = seekLabel;
        this.seekContainer = seekContainer;
        this.upDownLabel = upDownLabel;
        this.extraLabel = extraLabel;
        this.hintLabel = hintLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variant 0 returns infoLayout. Any other value takes the frame branch, and the cast holds
        // because only the second constructor sets a non-zero variant, taking frameView as a
        // FrameLayout.
        switch (variant) {
            case 0:
                return infoLayout;
            default:
                return (FrameLayout) frameView;
        }
    }
}
