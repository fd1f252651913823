/*
 * Holds direct references to the views of one screen rooted at a NestedScrollView, so callers
 * reach each child without looking it up by id. The constructor copies each argument into the
 * final field of the same name, and getRoot hands back the scroll view as the top of the
 * hierarchy. Every field is fixed at construction, so an instance stays tied to the one view tree
 * whose views were passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class AvatarSettingBinding implements ViewBinding {
    /**
     * Root of the hierarchy and the value getRoot returns; the other fields are the child views
     * passed in alongside it.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout layout1;
    public final LinearLayout layout10;
    public final LinearLayout layout14;
    public final LinearLayout layout15;
    public final LinearLayout layout17;
    public final LinearLayout layout18;
    public final LinearLayout layout20;
    public final LinearLayout layout24;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final LinearLayout layout8;
    public final ImageView image11;
    public final ImageView image12;
    public final ImageView image21;
    public final ImageView image22;
    public final ImageView image25;
    public final ImageView image26;
    public final TextView text19;
    public final TextView text13;
    public final TextView text16;
    public final TextView text23;
    public final TextView text27;
    public final TextView text2;
    public final TextView text5;
    public final TextView text9;

    /**
     * Each parameter's numeric suffix equals its position in this argument list, counting
     * scrollView as zero (layout1, text2, layout3, layout4, text5 ...). The fields above are
     * grouped by type instead, so when adding or reordering views the call site must follow this
     * list, not the field order. No argument is checked for null.
     */
    public AvatarSettingBinding(NestedScrollView scrollView, LinearLayout layout1,
            TextView text2, LinearLayout layout3, LinearLayout layout4, TextView text5,
            LinearLayout layout6, LinearLayout layout7, LinearLayout layout8,
            TextView text9, LinearLayout layout10, ImageView image11, ImageView image12,
            TextView text13, LinearLayout layout14, LinearLayout layout15, TextView text16,
            LinearLayout layout17, LinearLayout layout18, TextView text19, LinearLayout layout20,
            ImageView image21, ImageView image22, TextView text23, LinearLayout layout24,
            ImageView image25, ImageView image26, TextView text27) {
        this.scrollView = scrollView;
        this.layout1 = layout1;
        this.text2 = text2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.text5 = text5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.text9 = text9;
        this.layout10 = layout10;
        this.image11 = image11;
        this.image12 = image12;
        this.text13 = text13;
        this.layout14 = layout14;
        this.layout15 = layout15;
        this.text16 = text16;
        this.layout17 = layout17;
        this.layout18 = layout18;
        this.text19 = text19;
        this.layout20 = layout20;
        this.image21 = image21;
        this.image22 = image22;
        this.text23 = text23;
        this.layout24 = layout24;
        this.image25 = image25;
        this.image26 = image26;
        this.text27 = text27;
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the stored reference unchanged, so the @NonNull promise holds only if a non-null
        // scroll view was passed to the constructor.
        return scrollView;
    }

}
