package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CardDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CardDetailsPresenter.
 */
public final class CardDetailsPresenter_Factory implements Factory<CardDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CardDetailsPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CardDetailsPresenter get() {
        return new CardDetailsPresenter(apiClientProvider.get());
    }

    public static CardDetailsPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CardDetailsPresenter_Factory(apiClientProvider);
    }
}
