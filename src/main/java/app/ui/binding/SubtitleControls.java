/*
 * A FrameLayout whose only constructor takes XML attributes, as used when inflating it from a
 * layout.
 */
package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SubtitleControls extends FrameLayout {

    public SubtitleControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
