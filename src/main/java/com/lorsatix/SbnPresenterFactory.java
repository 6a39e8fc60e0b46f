package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SbnPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new SbnPresenter.
 */
public final class SbnPresenterFactory implements Factory<SbnPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SbnPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SbnPresenter get() {
        return new SbnPresenter(apiClientProvider.get());
    }

    public static SbnPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SbnPresenterFactory(apiClientProvider);
    }
}
