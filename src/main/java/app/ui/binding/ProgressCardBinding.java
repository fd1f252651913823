/*
 * Holds final references to 20 views of a progress card, rooted at a FrameLayout. The card has two
 * Material LinearProgressIndicator bars along with icon, thumbnail, play and close images and
 * several text views for title, time, percentage and status. The constructor stores each view
 * once, and getRoot returns the frame that contains them all.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Apart from getRoot, which ViewBinding requires, the class only exposes its views as public final
 * fields.
 */
public final class ProgressCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView badgeImage;

    /**
     * One of two independent Material linear indicators; updating this one leaves
     * secondaryProgressBar unchanged.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RelativeLayout cardLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView percentView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ImageView closeImage;

    /**
     * A second LinearProgressIndicator that is set separately from progressBar.
     */
    @NonNull
    public final LinearProgressIndicator secondaryProgressBar;

    /**
     * Takes 20 views positionally, in the same order as the field declarations; arguments of the
     * same type, such as the ImageViews or TextViews, compile in any order, so they must be given
     * in the declared order.
     */
    public ProgressCardBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
            @NonNull ImageView badgeImage, @NonNull LinearProgressIndicator progressBar, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout labelLayout, @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull RelativeLayout cardLayout, @NonNull ImageView thumbImage, @NonNull LinearLayout detailLayout,
            @NonNull TextView durationView, @NonNull ImageView playImage, @NonNull TextView timeView,
            @NonNull TextView percentView, @NonNull TextView statusView, @NonNull LinearLayout buttonLayout,
            @NonNull ImageView closeImage, @NonNull LinearProgressIndicator secondaryProgressBar) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.infoLayout = infoLayout;
        this.labelLayout = labelLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardLayout = cardLayout;
        this.thumbImage = thumbImage;
        this.detailLayout = detailLayout;
        this.durationView = durationView;
        this.playImage = playImage;
        this.timeView = timeView;
        this.percentView = percentView;
        this.statusView = statusView;
        this.buttonLayout = buttonLayout;
        this.closeImage = closeImage;
        this.secondaryProgressBar = secondaryProgressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The FrameLayout encloses every other view here, so returning it gives callers the whole
        // card.
        return rootFrame;
    }
}
