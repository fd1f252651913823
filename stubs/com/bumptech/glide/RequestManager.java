// Stands in for Glide's RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;

public class RequestManager {
    public final Glide glide;
    public final Lifecycle lifecycle;
    public final Object treeNode;
    public final Context context;

    /**
     * Only stores arguments; Glide's registers with the lifecycle.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
