package api;

import config.SourceConfig;

// The loaded site and player configurations.
public final class Configs {

    public static final SourceConfig source = new SourceConfig();
    public static final PlayerConfig player = new PlayerConfig();
}
