/*
 * The builder starts from a default size, lets the base style and then the overlay replace it, and
 * build wraps whatever size is left.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;

import com.fongmi.android.tv.R;

/** Corner size of a shape, read from a shape appearance style and its overlay. */
public class ShapeModel {
    public final CornerSize cornerSize;

    public ShapeModel(CornerSize cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId, CornerSize defaultSize) {
        Builder builder = new Builder(defaultSize);
        // Order matters: the overlay is read second, so its cornerSize wins when both styles set
        // one.
        builder.read(context, shapeAppearanceResId);
        builder.read(context, overlayResId);
        return builder;
    }

    public static class Builder {
        CornerSize cornerSize;

        Builder(CornerSize cornerSize) {
            this.cornerSize = cornerSize;
        }

        void read(Context context, int styleResId) {
            // A resource id of 0 means no style, so the current size stays.
            if (styleResId == 0) return;
            TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{R.attr.cornerSize});
            // Without the attribute the earlier size is kept; getDimension returns the value
            // converted to pixels.
            if (a.hasValue(0)) cornerSize = new CornerSize(a.getDimension(0, 0));
            a.recycle();
        }

        public ShapeModel build() {
            return new ShapeModel(cornerSize);
        }
    }
}
