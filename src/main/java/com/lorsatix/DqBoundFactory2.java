/*
 * Dagger factory for CreditCardPresenter2. create wraps a provider, and get() asks it for an
 * ApiClient each time before building through newInstance. The static newInstance also lets
 * callers build the presenter without a provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CreditCardPresenter2 on every get(), using a ApiClient taken from the provider.
 */
public final class DqBoundFactory2 implements Factory<CreditCardPresenter2> {
    private final Provider<ApiClient> provider;

    public DqBoundFactory2(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static DqBoundFactory2 create(Provider<ApiClient> provider) {
        return new DqBoundFactory2(provider);
    }

    public static CreditCardPresenter2 newInstance(ApiClient delegatingApi) {
        return new CreditCardPresenter2(delegatingApi);
    }

    @Override
    public CreditCardPresenter2 get() {
        return newInstance(this.provider.get());
    }
}
