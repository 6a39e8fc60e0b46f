package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FdDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new FdDetailsPresenter.
 */
public final class ViewDepositsPresenterFactory implements Factory<FdDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ViewDepositsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FdDetailsPresenter get() {
        return new FdDetailsPresenter(apiClientProvider.get());
    }

    public static ViewDepositsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ViewDepositsPresenterFactory(apiClientProvider);
    }
}
