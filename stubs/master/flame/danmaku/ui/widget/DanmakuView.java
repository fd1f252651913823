// Stand-in for DanmakuFlameMaster's DanmakuView (danmaku comment overlay): its draw handler, prepare and show flags.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import render.DanmakuHandler;

public class DanmakuView extends android.view.View {

    public DanmakuHandler oOoOoO0oOoO0OoOo;
    public boolean oOoOo0O0Oo0O0o0o;
    public boolean OoOo0OoO0OoO0oO0;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void oOoOoOo0O0O0oO0o() {
        oOoOoO0oOoO0OoOo = new DanmakuHandler(Looper.getMainLooper());
        oOoOoO0oOoO0OoOo.prepared = true;
    }
}
