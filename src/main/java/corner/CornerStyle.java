package corner;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public abstract class CornerStyle {

    // Clips the view to its bounds with corners of the given radius.
    public static void applyRoundedClip(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
