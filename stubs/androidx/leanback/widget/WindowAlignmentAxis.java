// Stand-in for leanback's WindowAlignment.Axis (AndroidX Leanback): an axis's padding and size.
package androidx.leanback.widget;

public class WindowAlignmentAxis {

    public int mPaddingMin;
    public int mSize;
    public int mPaddingMax;
}
