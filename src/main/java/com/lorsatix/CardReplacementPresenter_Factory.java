package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CardReplacementPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CardReplacementPresenter.
 */
public final class CardReplacementPresenter_Factory implements Factory<CardReplacementPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CardReplacementPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CardReplacementPresenter get() {
        return new CardReplacementPresenter(apiClientProvider.get());
    }

    public static CardReplacementPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CardReplacementPresenter_Factory(apiClientProvider);
    }
}
