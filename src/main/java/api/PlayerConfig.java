package api;

import config.SourceConfig;

// The player choices and the current one.
public final class PlayerConfig extends SourceConfig {
}
