// Stand-in for lifecycle's MutableLiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData {
    public volatile Object value;

    // postValue: sets the value on the main thread.
    public void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> this.value = value);
    }
}
