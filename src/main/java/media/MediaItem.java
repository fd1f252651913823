/*
 * DRM settings are reached through two final links, item.localConfiguration.drmConfiguration, and
 * neither constructor checks its argument for null.
 */
package media;

public class MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static class LocalConfiguration {
        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
        }
    }
}
