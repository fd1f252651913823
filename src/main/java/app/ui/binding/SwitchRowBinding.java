/*
 * Binds a row with a linear root and a single title text view. A variant number records which of
 * the layouts sharing this class was used, and getRoot returns the same root for every value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class
    public final int variant;

    public final LinearLayout rootView;

    public final TextView title;

    /**
     * Keeps the title and root as passed, without checks. Variants 0 to 2 and any other value are
     * all accepted.
     */
    public SwitchRowBinding(LinearLayout rootView, TextView title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Every variant uses the same root view
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }

}
