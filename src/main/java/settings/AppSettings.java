/*
 * Reads the saved home menu key, passing 0 as the default.
 */
package settings;

import com.github.catvod.utils.Prefs;

public final class AppSettings {
    public static int getHomeMenuKey() {
        return Prefs.getInt("home_menu_key", 0);
    }
}
