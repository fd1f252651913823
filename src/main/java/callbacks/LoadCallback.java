package callbacks;

// Told when the emoji metadata has loaded or failed to.
public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable t);
}
