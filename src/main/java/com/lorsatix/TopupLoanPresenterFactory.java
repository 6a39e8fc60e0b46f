package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TopupLoanOfferPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new TopupLoanOfferPresenter.
 */
public final class TopupLoanPresenterFactory implements Factory<TopupLoanOfferPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private TopupLoanPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public TopupLoanOfferPresenter get() {
        return new TopupLoanOfferPresenter(apiClientProvider.get());
    }

    public static TopupLoanPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new TopupLoanPresenterFactory(apiClientProvider);
    }
}
