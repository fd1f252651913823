/*
 * Walks a view tree in preorder, adding each view before its children and the children in index
 * order. For a group holding a leaf and then a subgroup with one child, the list is group, leaf,
 * subgroup, child.
 */
package viewcompat;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Yields a view and then all its descendants, depth first. */
public final class AllViewsBlock {
    public final View view;
    public final Object completion;

    public AllViewsBlock(View view, Object completion) {
        this.view = view;
        this.completion = completion;
    }

    /**
     * Builds a fresh list on each call, so it reflects the tree as it is at that moment.
     */
    public List views() {
        List out = new ArrayList();
        add(view, out);
        return out;
    }

    /**
     * Recursion goes as deep as the tree, and a view that is not a ViewGroup ends its branch.
     */
    private static void add(View view, List out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                add(group.getChildAt(i), out);
            }
        }
    }
}
