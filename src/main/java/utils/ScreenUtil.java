/*
 * Reads display metrics from the resources of App.instance, which must already be set.
 */
package utils;

import android.util.DisplayMetrics;

import com.fongmi.android.tv.App;

public final class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics() {
        return App.instance.getResources().getDisplayMetrics();
    }
}
