package render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Runs the danmaku view's messages: 1 seeks to a position, 8 shows the danmaku, 9 hides them.
public class DanmakuHandler extends Handler {

    public boolean prepared;
    public boolean visible;
    public boolean shown;
    public long position;

    public DanmakuHandler(Looper looper) {
        super(looper);
    }

    public void hideAll() {
        visible = false;
        removeMessages(8);
        obtainMessage(9).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) position = (Long) msg.obj;
        else if (msg.what == 8) shown = true;
        else if (msg.what == 9) shown = false;
    }
}
