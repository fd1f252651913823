package util;

import android.app.Activity;

public final class ActivityUtil {

    // Builds the screen again so it shows the changed settings.
    public static void refresh(Activity activity) {
        activity.recreate();
    }
}
