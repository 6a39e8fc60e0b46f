package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a OffersPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new OffersPresenter.
 */
public final class OffersFactory implements Factory<OffersPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private OffersFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public OffersPresenter get() {
        return new OffersPresenter(apiClientProvider.get());
    }

    public static OffersFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new OffersFactory(apiClientProvider);
    }
}
