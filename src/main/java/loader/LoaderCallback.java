package loader;

// The emoji loader's callback under the name DispatchRunnable uses.
public interface LoaderCallback extends callbacks.LoadCallback {
}
