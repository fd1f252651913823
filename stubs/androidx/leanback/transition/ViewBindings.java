// Stand-in for androidx.viewbinding.ViewBindings (AndroidX view binding runtime), under the package the code names.
package androidx.leanback.transition;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    // Searches the children of rootView (and their descendants) for the id; rootView itself is not matched.
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
