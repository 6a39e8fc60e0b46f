/*
 * Dagger factory that builds a new PayeeBankPresenter on each get, asking the provider for an
 * ApiClient every time. create and newInstance are static shortcuts for building the factory and a
 * presenter directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides {@link PayeeBankPresenter} instances built from a {@link ApiClient} provider.
 */
public final class ModelFactory implements Factory<PayeeBankPresenter> {
    private final Provider<ApiClient> apiProvider;



    public ModelFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;

    }

    @Override
    public PayeeBankPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static ModelFactory create(Provider<ApiClient> apiProvider) {
        return new ModelFactory(apiProvider);
    }

    public static PayeeBankPresenter newInstance(ApiClient api) {
        return new PayeeBankPresenter(api);
    }
}
