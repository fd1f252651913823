// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a view group of list items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Describes the view for error messages.
    public String OoO0oOoO0o0OoOo0() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
