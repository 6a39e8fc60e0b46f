package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoanServicingPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new LoanServicingPresenter.
 */
public final class LoanSummaryPresenterFactory implements Factory<LoanServicingPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private LoanSummaryPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public LoanServicingPresenter get() {
        return new LoanServicingPresenter(apiClientProvider.get());
    }

    public static LoanSummaryPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new LoanSummaryPresenterFactory(apiClientProvider);
    }
}
