// Stands in for Glide's renamed RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2;

public class oOoOoO0oOoO0OoOo_2 {
    public final oOo0oOo0Oo0oO0Oo_2 glide;
    public final oOoOo0O0Oo0o0OoO_2 lifecycle;
    public final Object treeNode;
    public final Context context;

    public oOoOoO0oOoO0OoOo_2(oOo0oOo0Oo0oO0Oo_2 glide, oOoOo0O0Oo0o0OoO_2 lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
