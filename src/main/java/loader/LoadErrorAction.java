package loader;

// What a Loader does after a failed load.
public final class LoadErrorAction {

    public final boolean retry;

    LoadErrorAction(boolean retry) {
        this.retry = retry;
    }
}
