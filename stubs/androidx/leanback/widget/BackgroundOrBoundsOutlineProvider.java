// Stand-in for a AndroidX Leanback outline provider: the outline of the view's background, else its bounds.
package androidx.leanback.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class BackgroundOrBoundsOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
        if (outline.isEmpty()) {
            ViewOutlineProvider.BOUNDS.getOutline(view, outline);
        }
    }
}
