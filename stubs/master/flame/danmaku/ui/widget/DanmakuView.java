// Stand-in for DanmakuFlameMaster's DanmakuView (danmaku comment overlay).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DanmakuView extends android.view.View {

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
