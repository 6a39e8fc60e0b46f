package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DisputeHelpPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new DisputeHelpPresenter.
 */
public final class DisputeHelpPresenterFactory implements Factory<DisputeHelpPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DisputeHelpPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DisputeHelpPresenter get() {
        return new DisputeHelpPresenter(apiClientProvider.get());
    }

    public static DisputeHelpPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DisputeHelpPresenterFactory(apiClientProvider);
    }
}
