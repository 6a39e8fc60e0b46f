/*
 * Supplies a RetrofitProvider by asking the held NetworkModule's provideGoogleService method. On
 * each get() it draws a Gson, an OkHttpClient.Builder, an AnalyticsLifecycleObserver, an
 * AuthInterceptor and an EventBus from their providers and passes them through a static method. A
 * null result is rejected rather than returned.
 */
package com.lorsatix;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PortfolioServiceFactory implements DaggerFactory<RetrofitProvider> {
    /**
     * The one module instance used for every call; only its provideGoogleService method is
     * invoked.
     */
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * The field names do not follow their types. Go by the types: an OkHttpClientBuilder, an
     * AnalyticsLifecycleObserver, an AuthInterceptor and an EventBus.
     */
    private final Provider<OkHttpClient.Builder> retrofitBuilderProvider;
    private final Provider<AnalyticsLifecycleObserver> authenticatorProvider;
    private final Provider<AuthInterceptor> networkConfigProvider;
    private final Provider<EventBus> clientFactoryProvider;

    public PortfolioServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
                                   Provider<OkHttpClient.Builder> retrofitBuilderProvider,
                                   Provider<AnalyticsLifecycleObserver> authenticatorProvider,
                                   Provider<AuthInterceptor> networkConfigProvider,
                                   Provider<EventBus> clientFactoryProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.clientFactoryProvider = clientFactoryProvider;
    }

    @Override
    public RetrofitProvider get() {
        // All five providers are queried on every call in argument order, so a fresh value is used
        // each time unless a provider caches its own value.
        return provideStructuredProductService(module, gsonProvider.get(),
                retrofitBuilderProvider.get(), authenticatorProvider.get(),
                networkConfigProvider.get(), clientFactoryProvider.get());
    }

    /**
     * Static factory with the same effect as the constructor; the providers are stored, not
     * queried, until get() runs.
     */
    public static PortfolioServiceFactory create(NetworkModule module,
                                                 Provider<Gson> gsonProvider,
                                                 Provider<OkHttpClient.Builder> retrofitBuilderProvider,
                                                 Provider<AnalyticsLifecycleObserver> authenticatorProvider,
                                                 Provider<AuthInterceptor> networkConfigProvider,
                                                 Provider<EventBus> clientFactoryProvider) {
        return new PortfolioServiceFactory(module, gsonProvider, retrofitBuilderProvider,
                authenticatorProvider, networkConfigProvider, clientFactoryProvider);
    }

    public static RetrofitProvider provideStructuredProductService(NetworkModule instance,
                                                                   Gson gson,
                                                                   OkHttpClient.Builder builder,
                                                                   AnalyticsLifecycleObserver authenticator,
                                                                   AuthInterceptor networkConfig,
                                                                   EventBus eventBus) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
        // callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideGoogleService(gson, builder, authenticator, networkConfig, eventBus));
    }
}
