package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a EtbLoanPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new EtbLoanPresenter.
 */
public final class EtbLoanPresenterFactory implements Factory<EtbLoanPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private EtbLoanPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public EtbLoanPresenter get() {
        return new EtbLoanPresenter(apiClientProvider.get());
    }

    public static EtbLoanPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new EtbLoanPresenterFactory(apiClientProvider);
    }
}
