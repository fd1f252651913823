/*
 * Binds a dialog layout made of a LinearLayout root and one CustomRecyclerView. The static inflate
 * builds it from the dialog_menu resource and checks that the recycler is present before wrapping
 * it. Whatever variant is stored, getRoot returns the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MenuDialogBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class
    public final int variant;

    public final LinearLayout rootView;

    public final CustomRecyclerView recycler;

    public MenuDialogBinding(LinearLayout rootView, CustomRecyclerView recycler, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recycler = recycler;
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
            case 3:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Inflates the menu layout, finds the recycler child by its ID and returns a binding with
     * variant 4. If the child is missing, it throws a NullPointerException naming the resource ID
     * rather than returning a partly built binding.
     */
    public static MenuDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added to any parent, so the
        // caller must place it in the dialog itself.
        View root = inflater.inflate(R.layout.dialog_menu, null, false);
        CustomRecyclerView recycler = (CustomRecyclerView) androidx.leanback.transition.ViewBindings.findChildViewById(root,
                R.id.recycler);
        if (recycler == null) {
            String missingId = root.getResources().getResourceName(R.id.recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Variant 4 has no case of its own in getRoot and is handled by the default branch.
        return new MenuDialogBinding((LinearLayout) root, recycler, 4);
    }

}
