package config;

import registry.HandlerRegistry;

// Decoder settings: the steps to try and the status the last step reported.
public final class Settings {

    public final HandlerRegistry registry;
    public final Status status = new Status();

    public static final class Status {
        public int value;
    }

    public Settings(HandlerRegistry registry) {
        this.registry = registry;
    }
}
