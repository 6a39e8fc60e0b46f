package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a InvestmentDashboardPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new InvestmentDashboardPresenter.
 */
public final class BondRedemptionPresenterFactory implements Factory<InvestmentDashboardPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BondRedemptionPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public InvestmentDashboardPresenter get() {
        return new InvestmentDashboardPresenter(apiClientProvider.get());
    }

    public static BondRedemptionPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BondRedemptionPresenterFactory(apiClientProvider);
    }
}
