package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DisputeHelpPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new DisputeHelpPresenter.
 */
public final class DisputeHelpPresenterProvider_Factory implements Factory<DisputeHelpPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DisputeHelpPresenterProvider_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DisputeHelpPresenter get() {
        return new DisputeHelpPresenter(apiClientProvider.get());
    }

    public static DisputeHelpPresenterProvider_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DisputeHelpPresenterProvider_Factory(apiClientProvider);
    }
}
