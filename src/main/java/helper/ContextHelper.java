package helper;

import android.content.Context;

// Holds the application context of the context it is given.
public final class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
