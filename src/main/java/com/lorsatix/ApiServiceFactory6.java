/*
 * Dagger-style factory that builds an ApiClient by asking NetworkModule2 for it. get() pulls a
 * fresh DigiBankApi and Context from the two providers on every call and hands them to the static
 * provideApiService. Because that method is static, a client can also be built without a factory
 * instance.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ApiServiceFactory6 implements DaggerFactory<ApiClient> {
    private final Provider<DigiBankApi> clientProvider;
    private final Provider<Context> contextProvider;
    private final NetworkModule2 module;

    public ApiServiceFactory6(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider, Provider<Context> contextProvider) {
        this.module = networkModule;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    public static ApiServiceFactory6 create(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider, Provider<Context> contextProvider) {
        return new ApiServiceFactory6(networkModule, clientProvider, contextProvider);
    }

    /**
     * Throws NullPointerException, through checkNotNull, if the module returns null.
     */
    public static ApiClient provideApiService(NetworkModule2 networkModule, DigiBankApi digiBankApi, Context context) {
        return Preconditions.checkNotNull(networkModule.provideApiClient(digiBankApi, context));
    }

    @Override
    public ApiClient get() {
        return provideApiService(this.module, this.clientProvider.get(), this.contextProvider.get());
    }
}
