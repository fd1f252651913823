/*
 * Subclasses Glide's RequestManager and adds no behaviour; the constructor passes all four
 * arguments, including the untyped tree node, straight to the superclass.
 */
package image;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, Object treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
