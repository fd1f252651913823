// Stand-in for DanmakuFlameMaster's DanmakuView (danmaku comment overlay): its draw handler, prepare and show flags.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import render.DanmakuHandler;

public class DanmakuView extends android.view.View {

    public DanmakuHandler handler;
    public boolean danmakuVisible;
    public boolean clearFlag;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare() {
        handler = new DanmakuHandler(Looper.getMainLooper());
        handler.prepared = true;
    }
}
