package com.lorsatix;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the application's AnalyticsLifecycleObserver on the application that the given provider
 * supplies. Nothing is cached here: each get() reads the provider again and makes a new observer.
 */
public final class NetworkConfigProviderFactory implements Factory<AnalyticsLifecycleObserver> {
    private final Provider<? extends Application> applicationProvider;

    private NetworkConfigProviderFactory(Provider<? extends Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsLifecycleObserver get() {
        return new AnalyticsLifecycleObserver(applicationProvider.get());
    }

    public static NetworkConfigProviderFactory create(ComponentModule module, Provider<? extends Application> applicationProvider) {
        // The module has no provides method for the observer: it is built here from the application.
        return new NetworkConfigProviderFactory(applicationProvider);
    }
}
