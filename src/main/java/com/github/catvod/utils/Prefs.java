/*
 * Reads and writes the default shared preferences of App.instance, looked up again on each call.
 * put chooses the typed setter from the value's runtime class.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

// The app's settings in the default shared preferences.
public final class Prefs {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        // Only Boolean and Integer keep their type. Any other value, null included, is saved as
        // its String.valueOf text, so a Long comes back only as a string.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
