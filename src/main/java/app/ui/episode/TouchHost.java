package app.ui.episode;

// Tells its callback that its view was touched (OnTouchDispatcher kind 0).
public final class TouchHost {

    public final Callback callback;

    public TouchHost(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onTouched();
    }
}
