// Stand-in for a AndroidX Leanback shadow record: the view and its normal and focused elevations.
package androidx.leanback.widget;

import android.view.View;

public final class ShadowImpl {
    public View mShadowContainer;
    public float mNormalZ;
    public float mFocusedZ;
}
