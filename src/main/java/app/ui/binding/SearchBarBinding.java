/*
 * Binds a search bar rooted in a RelativeLayout, holding an icon, three text views used as
 * actions, and a CustomEditText input. A variant number records which shared layout produced the
 * binding; getRoot returns the same root whatever its value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomEditText;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class
    public final int variant;

    public final RelativeLayout rootView;

    public final ImageView iconView;
    public final TextView clearText;
    public final TextView recastText;
    public final TextView removeText;
    public final CustomEditText edit;

    /**
     * Arguments are stored by position, and clearText, recastText and removeText are all TextView,
     * so their order must match the layout. The variant comes last.
     */
    public SearchBarBinding(
        RelativeLayout rootView,
        ImageView iconView, TextView clearText, TextView recastText, TextView removeText, CustomEditText edit,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.clearText = clearText;
        this.recastText = recastText;
        this.removeText = removeText;
        this.edit = edit;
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
