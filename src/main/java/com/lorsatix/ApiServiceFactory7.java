/*
 * Supplies an OkHttpClient for Dagger. Each get() takes a Cache, an HttpLoggingInterceptor and a
 * ConnectionSpecFactory from its providers and hands them, with the stored AppModule2, to
 * createHttpClient. The static provideApiService makes the same call with ready instances and
 * turns a null client into a NullPointerException carrying the message shown.
 */
package com.lorsatix;

import okhttp3.logging.HttpLoggingInterceptor;
import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class ApiServiceFactory7 implements Factory<OkHttpClient> {
    private final Provider<Cache> cacheProvider;
    private final Provider<ConnectionSpecFactory> connectionSpecFactoryProvider;
    private final AppModule2 module;
    private final Provider<HttpLoggingInterceptor> featureFlagProvider;

    /**
     * Arguments come in the order module, cache, logging interceptor, connection specs, which
     * differs from the field order above; create and get() keep this order.
     */
    public ApiServiceFactory7(AppModule2 providerModule, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> featureFlagProvider, Provider<ConnectionSpecFactory> connectionSpecFactoryProvider) {
        this.module = providerModule;
        this.cacheProvider = cacheProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.connectionSpecFactoryProvider = connectionSpecFactoryProvider;
    }

    public static ApiServiceFactory7 create(AppModule2 providerModule, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> featureFlagProvider, Provider<ConnectionSpecFactory> connectionSpecFactoryProvider) {
        return new ApiServiceFactory7(providerModule, cacheProvider, featureFlagProvider, connectionSpecFactoryProvider);
    }

    public static OkHttpClient provideApiService(AppModule2 providerModule, Cache cache, HttpLoggingInterceptor featureFlag, ConnectionSpecFactory connectionSpecFactory) {
        return Preconditions.checkNotNull(providerModule.createHttpClient(cache, featureFlag, connectionSpecFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // All three providers are asked again on every call before the client is built.
        return provideApiService(this.module, this.cacheProvider.get(), this.featureFlagProvider.get(), this.connectionSpecFactoryProvider.get());
    }
}
