/*
 * Dagger factory for ServiceRequestPresenter. get pulls an ApiClient from the provider and passes
 * it through newInstance, which callers can also use directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory2 implements Factory<ServiceRequestPresenter> {
    private final Provider<ApiClient> provider;

    public ModelFactory2(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ModelFactory2 create(Provider<ApiClient> provider) {
        return new ModelFactory2(provider);
    }

    public static ServiceRequestPresenter newInstance(ApiClient closeable) {
        return new ServiceRequestPresenter(closeable);
    }

    @Override
    public ServiceRequestPresenter get() {
        // provider.get() runs on every call, so each presenter receives whatever instance the
        // provider supplies.
        return newInstance(provider.get());
    }
}
