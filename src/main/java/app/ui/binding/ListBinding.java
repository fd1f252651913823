/*
 * Wraps a main and a side recycler view and records, through a caller-supplied layoutType, which
 * layout variant produced them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ListBinding implements ViewBinding {
    // Several layouts share this class; layoutType tells which one it was built for.
    public final int layoutType;
    public final CustomRecyclerView recyclerView;
    public final CustomRecyclerView sideRecyclerView;

    public ListBinding(CustomRecyclerView recyclerView, CustomRecyclerView sideRecyclerView, int layoutType) {
        this.layoutType = layoutType;
        this.recyclerView = recyclerView;
        this.sideRecyclerView = sideRecyclerView;
    }

    @Override
    public @NonNull View getRoot() {
        // Every case and the fallback return recyclerView, so the root is the same for any
        // layoutType, including values outside 0 to 2, and sideRecyclerView is never the root.
        switch (layoutType) {
            case 2: return this.recyclerView;
            case 1: return this.recyclerView;
            case 0: return this.recyclerView;
        }
        return this.recyclerView;
    }
}
