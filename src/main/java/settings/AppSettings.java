package settings;

import com.github.catvod.utils.Storage;

public final class AppSettings {
    public static int getHomeMenuKey() {
        return Storage.getPref("home_menu_key", 0);
    }
}
