package com.lorsatix;

public class ConfigHolder2 {
    AppConfig config;

    public ConfigHolder2(AppConfig config) {
        this.config = config;
    }

    /**
     * Package-private and final, so only com.lorsatix can call it and subclasses cannot override it.
     */
    final AppConfig getConfig() {
        return config;
    }

}
