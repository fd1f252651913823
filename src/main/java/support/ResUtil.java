package support;

import android.util.DisplayMetrics;

import com.fongmi.android.tv.App;

import java.io.File;

public final class ResUtil {
    public static String getString(int resId) {
        return App.instance.getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return App.instance.getResources().getStringArray(resId);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return App.instance.getResources().getDisplayMetrics();
    }

    /** Turns an "assets://" path into a file URL of the app's assets, and another path into a file URL. */
    public static String convertUrl(String path) {
        if (path.startsWith("assets://")) return "file:///android_asset/" + path.substring(9);
        return "file://" + (path.startsWith("/") ? path : new File(App.instance.getFilesDir(), path).getPath());
    }
}
