/*
 * Keeps references to the views of a settings screen rooted at a NestedScrollView, so code working
 * with that screen reaches each child directly. The constructor copies every argument into the
 * final field of the same name and does nothing else, and getRoot returns the scroll view. The
 * views are divided between two named sections, each with a title and a container, plus many
 * numbered rows and labels. Because every field is final, an instance is bound for its whole life
 * to the view tree it was built with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class SettingBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout layout10;
    public final LinearLayout layout12;
    public final LinearLayout layout13;
    public final LinearLayout layout15;
    public final LinearLayout layout17;
    public final LinearLayout layout19;
    public final LinearLayout layout21;
    public final LinearLayout layout24;
    public final LinearLayout layout26;
    public final LinearLayout layout28;
    public final LinearLayout layout30;
    public final LinearLayout layout31;
    public final LinearLayout layout32;
    public final LinearLayout layout34;
    public final LinearLayout layout36;
    public final LinearLayout layout5;
    public final LinearLayout layout7;
    public final LinearLayout layout8;
    /**
     * The two section titles and containers take argument positions one to four, which is why the
     * numbered names start at five.
     */
    public final TextView sectionOneTitle;
    public final LinearLayout sectionOneContainer;
    public final TextView sectionTwoTitle;
    public final LinearLayout sectionTwoContainer;
    public final TextView text11;
    public final TextView text14;
    public final TextView text16;
    public final TextView text18;
    public final TextView text20;
    public final TextView text22;
    public final TextView text23;
    public final TextView text25;
    public final TextView text27;
    public final TextView text29;
    public final TextView text33;
    public final TextView text35;
    public final TextView text37;
    public final TextView text6;
    public final TextView text9;

    /**
     * Each numbered parameter's suffix equals its position in this argument list, counting
     * scrollView as zero and the four section views as one to four (layout5, text6, layout7,
     * layout8, text9 ...). The fields are declared grouped by type, so the call site must follow
     * this argument order. Several views of the same type sit next to each other (layout30,
     * layout31, layout32), so swapping two of them compiles without error but binds the wrong
     * view. No argument is checked for null.
     */
    public SettingBinding(NestedScrollView scrollView, LinearLayout sectionOneContainer, TextView sectionOneTitle,
            LinearLayout sectionTwoContainer, TextView sectionTwoTitle, LinearLayout layout5, TextView text6,
            LinearLayout layout7, LinearLayout layout8, TextView text9,
            LinearLayout layout10, TextView text11, LinearLayout layout12, LinearLayout layout13,
            TextView text14, LinearLayout layout15, TextView text16, LinearLayout layout17, TextView text18,
            LinearLayout layout19, TextView text20, LinearLayout layout21, TextView text22,
            TextView text23, LinearLayout layout24, TextView text25, LinearLayout layout26,
            TextView text27, LinearLayout layout28, TextView text29,
            LinearLayout layout30, LinearLayout layout31, LinearLayout layout32, TextView text33,
            LinearLayout layout34, TextView text35, LinearLayout layout36, TextView text37) {
        // Every field is final, so each must be assigned exactly once here; leaving one out makes
        // the class fail to compile.
        this.scrollView = scrollView;
        this.sectionOneContainer = sectionOneContainer;
        this.sectionOneTitle = sectionOneTitle;
        this.sectionTwoContainer = sectionTwoContainer;
        this.sectionTwoTitle = sectionTwoTitle;
        this.layout5 = layout5;
        this.text6 = text6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.text9 = text9;
        this.layout10 = layout10;
        this.text11 = text11;
        this.layout12 = layout12;
        this.layout13 = layout13;
        this.text14 = text14;
        this.layout15 = layout15;
        this.text16 = text16;
        this.layout17 = layout17;
        this.text18 = text18;
        this.layout19 = layout19;
        this.text20 = text20;
        this.layout21 = layout21;
        this.text22 = text22;
        this.text23 = text23;
        this.layout24 = layout24;
        this.text25 = text25;
        this.layout26 = layout26;
        this.text27 = text27;
        this.layout28 = layout28;
        this.text29 = text29;
        this.layout30 = layout30;
        this.layout31 = layout31;
        this.layout32 = layout32;
        this.text33 = text33;
        this.layout34 = layout34;
        this.text35 = text35;
        this.layout36 = layout36;
        this.text37 = text37;
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the stored scroll view unchanged; the @NonNull promise holds only if a non-null
        // one was passed to the constructor.
        return scrollView;
    }

}
