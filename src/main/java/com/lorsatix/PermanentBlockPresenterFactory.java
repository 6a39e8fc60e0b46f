package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PermanentBlockPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new PermanentBlockPresenter.
 */
public final class PermanentBlockPresenterFactory implements Factory<PermanentBlockPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private PermanentBlockPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public PermanentBlockPresenter get() {
        return new PermanentBlockPresenter(apiClientProvider.get());
    }

    public static PermanentBlockPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new PermanentBlockPresenterFactory(apiClientProvider);
    }
}
