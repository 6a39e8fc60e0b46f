package com.lorsatix;

/**
 * Dagger factory for the app's executors (disk, network and main thread). The service module has no
 * provides method for them; each get() makes a new AppExecutors2 with its default executors, and
 * the component keeps one by wrapping this factory in a ScopedProvider.
 */
public final class AppEnvironmentProviderFactory implements DaggerFactory<AppExecutors2> {
    private AppEnvironmentProviderFactory() {
    }

    public static AppEnvironmentProviderFactory create(ServiceModule module) {
        return new AppEnvironmentProviderFactory();
    }

    @Override
    public AppExecutors2 get() {
        return new AppExecutors2();
    }
}
