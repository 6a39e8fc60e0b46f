package com.lorsatix;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the analytics tracker of ComponentModule.provideAnalyticsTracker. The three
 * providers are resolved, and the module is asked again, on every get() call.
 */
public final class NetworkClientFactory2 implements DaggerFactory<AdobeAnalyticsTracker3> {
    private final ComponentModule module;
    private final Provider<? extends AppExecutors2> sessionProvider;
    private final Provider<? extends Application> applicationProvider;
    private final Provider<? extends AnalyticsLifecycleObserver> lifecycleObserverProvider;

    private NetworkClientFactory2(ComponentModule module, Provider<? extends AppExecutors2> sessionProvider,
            Provider<? extends Application> applicationProvider,
            Provider<? extends AnalyticsLifecycleObserver> lifecycleObserverProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.applicationProvider = applicationProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
    }

    public static NetworkClientFactory2 create(ComponentModule module, Provider<? extends AppExecutors2> sessionProvider,
            Provider<? extends Application> applicationProvider,
            Provider<? extends AnalyticsLifecycleObserver> lifecycleObserverProvider) {
        return new NetworkClientFactory2(module, sessionProvider, applicationProvider, lifecycleObserverProvider);
    }

    @Override
    public AdobeAnalyticsTracker3 get() {
        return Preconditions.checkNotNull(module.provideAnalyticsTracker(sessionProvider.get(),
                applicationProvider.get(), lifecycleObserverProvider.get()));
    }
}
