package com.lorsatix;

import javax.inject.Provider;

/**
 * Factory for RecBillerConfirmDetailsPresenter's @Inject constructor, typed as the screen's
 * ConfirmDetailsPresenter: every get() builds a new presenter over the current API client.
 */
public final class RecBillerConfirmDetailsPresenterFactory implements DaggerFactory<ConfirmDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RecBillerConfirmDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static RecBillerConfirmDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RecBillerConfirmDetailsPresenterFactory(apiClientProvider);
    }

    @Override
    public ConfirmDetailsPresenter get() {
        return new RecBillerConfirmDetailsPresenter(apiClientProvider.get());
    }
}
