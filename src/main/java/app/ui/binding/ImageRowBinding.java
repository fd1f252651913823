/*
 * Binds a row layout whose linear root holds one image view and one text view. The caller passes a
 * variant number to record which layout produced the binding, and getRoot returns the same root
 * whatever that number is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class
    public final int variant;

    public final LinearLayout rootView;

    public final ImageView image;
    public final TextView text;

    /**
     * Stores the views exactly as passed, with no null checks, and accepts any int as the variant.
     */
    public ImageRowBinding(LinearLayout rootView, ImageView image, TextView text, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public View getRoot() {
        // Every variant uses the same root view
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
