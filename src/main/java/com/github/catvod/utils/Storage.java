/*
 * Locates and writes the app's files. Spider jars sit in a "jar" folder under the cache directory,
 * each named by the MD5 of its source path.
 */
package com.github.catvod.utils;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's files. */
public final class Storage {
    public static void putPref(int value, String key) {
        Prefs.put(value, key);
    }

    public static File jarDir() {
        File dir = new File(App.instance.getCacheDir(), "jar");
        // Creates the folder if it is absent, on every call; the result is ignored.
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
        // Replaces the file's contents; try-with-resources closes the stream even when the write
        // fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
