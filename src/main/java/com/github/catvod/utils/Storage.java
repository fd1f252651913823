package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's files and preferences. */
public final class Storage {
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static void putPref(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getPref(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static File jarDir() {
        File dir = new File(App.instance.getCacheDir(), "jar");
        dir.mkdirs();
        return dir;
    }

    /** Where a spider jar from this path is kept. */
    public static File jarFile(String path) {
        return new File(jarDir(), Hashes.md5(path) + ".jar");
    }

    public static File localFile(String path) {
        return new File(path.replace("file://", ""));
    }

    public static void write(File file, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
