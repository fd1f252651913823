package player;

import android.content.Context;
import android.view.GestureDetector;

// Touch state of a player screen: whether touch acts, which hints show, and the detector its touches feed.
public final class PlaybackState {

    public boolean touchEnabled = true;
    public boolean showingFirstHint;
    public boolean showingSecondHint;
    public final Object listener;
    public GestureDetector detector;

    public PlaybackState(Context context, Object listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }
}
