package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DebitCardPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new DebitCardPresenter.
 */
public final class DebitCardPresenterFactory implements Factory<DebitCardPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DebitCardPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DebitCardPresenter get() {
        return new DebitCardPresenter(apiClientProvider.get());
    }

    public static DebitCardPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DebitCardPresenterFactory(apiClientProvider);
    }
}
