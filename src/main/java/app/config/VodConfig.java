/*
 * A single shared holder of the home Site, which starts empty and is replaced by assignment.
 */
package app.config;

import com.fongmi.android.tv.bean.Site;

public class VodConfig {

    public static final VodConfig instance = new VodConfig();
    public Site home = new Site();

    public Site getHome() {
        return home;
    }
}
