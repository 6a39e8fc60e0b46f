package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BondsDataPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new BondsDataPresenter.
 */
public final class BondsDataPresenterFactory implements Factory<BondsDataPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BondsDataPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BondsDataPresenter get() {
        return new BondsDataPresenter(apiClientProvider.get());
    }

    public static BondsDataPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BondsDataPresenterFactory(apiClientProvider);
    }
}
