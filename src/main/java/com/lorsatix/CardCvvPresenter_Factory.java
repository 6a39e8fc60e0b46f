package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CardCvvPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CardCvvPresenter.
 */
public final class CardCvvPresenter_Factory implements Factory<CardCvvPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CardCvvPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CardCvvPresenter get() {
        return new CardCvvPresenter(apiClientProvider.get());
    }

    public static CardCvvPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CardCvvPresenter_Factory(apiClientProvider);
    }
}
