package source;

// Hears a loading unit ask to go on loading.
public interface ContinueCallback {

    void onContinueLoadingRequested(LoadingUnit unit);
}
