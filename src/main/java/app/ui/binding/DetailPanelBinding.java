/*
 * Holds final references to a scrolling detail panel's views, so callers can reach each view
 * directly instead of looking it up. The constructor takes a NestedScrollView root and then, for
 * each of eleven numbered rows, a LinearLayout container followed by a TextView value. getRoot
 * hands back the scroll view, which is the outermost view of the panel. Every field is assigned
 * once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements the androidx ViewBinding contract, whose only requirement is getRoot; every other
 * view is exposed as a public final field.
 */
public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * From here on the rows come in pairs, a LinearLayout container and then its TextView value,
     * numbered 1 to 11 in the same order the constructor takes them.
     */
    @NonNull
    public final LinearLayout row1Container;

    @NonNull
    public final TextView row1Value;

    @NonNull
    public final LinearLayout row2Container;

    @NonNull
    public final TextView row2Value;

    @NonNull
    public final LinearLayout row3Container;

    @NonNull
    public final TextView row3Value;

    @NonNull
    public final LinearLayout row4Container;

    @NonNull
    public final TextView row4Value;

    @NonNull
    public final LinearLayout row5Container;

    @NonNull
    public final TextView row5Value;

    @NonNull
    public final LinearLayout row6Container;

    @NonNull
    public final TextView row6Value;

    @NonNull
    public final LinearLayout row7Container;

    @NonNull
    public final TextView row7Value;

    @NonNull
    public final LinearLayout row8Container;

    @NonNull
    public final TextView row8Value;

    @NonNull
    public final LinearLayout row9Container;

    @NonNull
    public final TextView row9Value;

    @NonNull
    public final LinearLayout row10Container;

    @NonNull
    public final TextView row10Value;

    @NonNull
    public final LinearLayout row11Container;

    @NonNull
    public final TextView row11Value;

    /**
     * Arguments are positional, 23 views in all: the scroll root, then container and value for row
     * 1, row 2 and so on up to row 11. Swapping two arguments of the same type still compiles, but
     * binds the wrong view to a field.
     */
    public DetailPanelBinding(@NonNull NestedScrollView scrollView, @NonNull LinearLayout row1Container, @NonNull TextView row1Value,
            @NonNull LinearLayout row2Container, @NonNull TextView row2Value, @NonNull LinearLayout row3Container,
            @NonNull TextView row3Value, @NonNull LinearLayout row4Container, @NonNull TextView row4Value,
            @NonNull LinearLayout row5Container, @NonNull TextView row5Value, @NonNull LinearLayout row6Container,
            @NonNull TextView row6Value, @NonNull LinearLayout row7Container, @NonNull TextView row7Value,
            @NonNull LinearLayout row8Container, @NonNull TextView row8Value, @NonNull LinearLayout row9Container,
            @NonNull TextView row9Value, @NonNull LinearLayout row10Container, @NonNull TextView row10Value,
            @NonNull LinearLayout row11Container, @NonNull TextView row11Value) {
        this.scrollView = scrollView;
        this.row1Container = row1Container;
        this.row1Value = row1Value;
        this.row2Container = row2Container;
        this.row2Value = row2Value;
        this.row3Container = row3Container;
        this.row3Value = row3Value;
        this.row4Container = row4Container;
        this.row4Value = row4Value;
        this.row5Container = row5Container;
        this.row5Value = row5Value;
        this.row6Container = row6Container;
        this.row6Value = row6Value;
        this.row7Container = row7Container;
        this.row7Value = row7Value;
        this.row8Container = row8Container;
        this.row8Value = row8Value;
        this.row9Container = row9Container;
        this.row9Value = row9Value;
        this.row10Container = row10Container;
        this.row10Value = row10Value;
        this.row11Container = row11Container;
        this.row11Value = row11Value;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The scroll view is the panel's outermost view, so this is the one a caller attaches to a
        // parent.
        return scrollView;
    }
}
