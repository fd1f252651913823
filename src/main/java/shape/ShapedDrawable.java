package shape;

import android.graphics.drawable.ColorDrawable;

public class ShapedDrawable extends ColorDrawable {
    public final ShapeState state = new ShapeState();

    // Redraws with the elevation now held in state.
    public void updateElevation() {
        invalidateSelf();
    }
}
