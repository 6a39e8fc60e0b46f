package com.lorsatix;

import dagger.internal.Factory;

/**
 * Provides the AppConfig that the pre-login component's module holds.
 */
public final class AppConfigModule implements Factory<AppConfig> {

    private final ConfigHolder2 module;

    public AppConfigModule(ConfigHolder2 module) {
        this.module = module;
    }

    @Override
    public AppConfig get() {
        return module.getConfig();
    }

    public static AppConfigModule provideAppConfig(ConfigHolder2 module) {
        return new AppConfigModule(module);
    }
}
