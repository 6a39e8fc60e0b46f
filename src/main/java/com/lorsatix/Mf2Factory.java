/*
 * Dagger factory that builds a new MfModel on each get call, taking the ApiClient from its
 * provider at that moment rather than at construction.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Mf2Factory implements Factory<MfModel> {

    private final Provider<ApiClient> provider;

    public Mf2Factory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static Mf2Factory create(Provider<ApiClient> provider) {
        return new Mf2Factory(provider);
    }

    public static MfModel newInstance(ApiClient apiClient) {
        return new MfModel(apiClient);
    }

    @Override
    public MfModel get() {
        return newInstance(provider.get());
    }
}
