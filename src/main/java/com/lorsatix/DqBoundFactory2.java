package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CreditCardPresenter2 on every get(), using a DelegatingApi taken from the provider.
 */
public final class DqBoundFactory2 implements Factory<CreditCardPresenter2> {
    private final Provider<DelegatingApi> provider;

    public DqBoundFactory2(Provider<DelegatingApi> provider) {
        this.provider = provider;
    }

    public static DqBoundFactory2 create(Provider<DelegatingApi> provider) {
        return new DqBoundFactory2(provider);
    }

    public static CreditCardPresenter2 newInstance(DelegatingApi delegatingApi) {
        return new CreditCardPresenter2(delegatingApi);
    }

    @Override
    public CreditCardPresenter2 get() {
        return newInstance(this.provider.get());
    }
}
