/*
 * Dagger factory for ApiClient: get() draws a DigiBankApi and a Context from their providers on
 * every call and hands them to NetworkModule2.provideApiClient.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetworkClientFactory3 implements DaggerFactory<ApiClient> {
    private final NetworkModule2 module;
    private final Provider<DigiBankApi> retrofitConfigProvider;
    private final Provider<Context> contextProvider;

    public NetworkClientFactory3(NetworkModule2 module, Provider<DigiBankApi> retrofitConfigProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.retrofitConfigProvider = retrofitConfigProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Only wraps the constructor; the providers are stored, not called, until get() runs.
     */
    public static NetworkClientFactory3 create(NetworkModule2 module, Provider<DigiBankApi> retrofitConfigProvider, Provider<Context> contextProvider ) {
        return new NetworkClientFactory3(module, retrofitConfigProvider, contextProvider);
    }

    /**
     * Static path used by get(); Preconditions.checkNotNull makes a null result from the module
     * throw NullPointerException instead of being returned.
     */
    public static ApiClient provideApiService(NetworkModule2 module, DigiBankApi retrofitConfig, Context context) {
        return Preconditions.checkNotNull(module.provideApiClient(retrofitConfig, context));
    }

    @Override
    public ApiClient get() {
        return provideApiService(module, retrofitConfigProvider.get(), contextProvider.get());
    }
}
