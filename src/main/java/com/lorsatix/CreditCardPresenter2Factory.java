package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CreditCardPresenter2 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CreditCardPresenter2.
 */
public final class CreditCardPresenter2Factory implements Factory<CreditCardPresenter2> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CreditCardPresenter2Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CreditCardPresenter2 get() {
        return new CreditCardPresenter2(apiClientProvider.get());
    }

    public static CreditCardPresenter2Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CreditCardPresenter2Factory(apiClientProvider);
    }
}
