package app.player;

import android.view.GestureDetector;

// Gestures on the helper's touch view (kind 0).
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PlayerHelper helper;

    public GestureListener(PlayerHelper helper) {
        this.helper = helper;
    }
}
