package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RewardsRedemptionPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new RewardsRedemptionPresenter.
 */
public final class RewardsRedemptionPresenterFactory implements Factory<RewardsRedemptionPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RewardsRedemptionPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RewardsRedemptionPresenter get() {
        return new RewardsRedemptionPresenter(apiClientProvider.get());
    }

    public static RewardsRedemptionPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RewardsRedemptionPresenterFactory(apiClientProvider);
    }
}
