package image;

import android.content.Context;

import com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2;
import com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2;
import com.bumptech.glide.oOoOoO0oOoO0OoOo_2;

public class AppRequestManager extends oOoOoO0oOoO0OoOo_2 {
    public AppRequestManager(oOo0oOo0Oo0oO0Oo_2 glide, oOoOo0O0Oo0o0OoO_2 lifecycle, Object treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
