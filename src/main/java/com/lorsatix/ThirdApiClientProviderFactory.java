package com.lorsatix;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for NetworkModule's @Named("offers") RetrofitProvider: every get() asks the module again
 * with the values the providers hand out then.
 */
public final class ThirdApiClientProviderFactory implements DaggerFactory<RetrofitProvider> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<AnalyticsLifecycleObserver> lifecycleObserverProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;
    private final Provider<EventBus> sessionDataStoreProvider;

    public ThirdApiClientProviderFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient.Builder> builderProvider,
            Provider<AnalyticsLifecycleObserver> lifecycleObserverProvider, Provider<AuthInterceptor> authInterceptorProvider,
            Provider<EventBus> sessionDataStoreProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.builderProvider = builderProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.sessionDataStoreProvider = sessionDataStoreProvider;
    }

    @Override
    public RetrofitProvider get() {
        return provideOffersService(module, gsonProvider.get(), builderProvider.get(), lifecycleObserverProvider.get(),
                authInterceptorProvider.get(), sessionDataStoreProvider.get());
    }

    public static ThirdApiClientProviderFactory create(NetworkModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> builderProvider, Provider<AnalyticsLifecycleObserver> lifecycleObserverProvider,
            Provider<AuthInterceptor> authInterceptorProvider, Provider<EventBus> sessionDataStoreProvider) {
        return new ThirdApiClientProviderFactory(module, gsonProvider, builderProvider, lifecycleObserverProvider, authInterceptorProvider,
                sessionDataStoreProvider);
    }

    public static RetrofitProvider provideOffersService(NetworkModule instance, Gson gson, OkHttpClient.Builder builder,
            AnalyticsLifecycleObserver lifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideOffersService(gson, builder, lifecycleObserver, authInterceptor, sessionDataStore));
    }
}
