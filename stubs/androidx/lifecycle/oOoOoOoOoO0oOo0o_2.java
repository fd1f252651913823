// Stand-in for lifecycle's renamed MutableLiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class oOoOoOoOoO0oOo0o_2 {
    public volatile Object value;

    // postValue: sets the value on the main thread.
    public void OoOoOo0O0o0oO0o0(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> this.value = value);
    }
}
