// Stand-in for ijkplayer's IjkVideoView (video surface).
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;

public class IjkVideoView extends android.widget.FrameLayout {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
