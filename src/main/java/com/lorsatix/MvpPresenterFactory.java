package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CategoryDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CategoryDetailsPresenter.
 */
public final class MvpPresenterFactory implements Factory<CategoryDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MvpPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CategoryDetailsPresenter get() {
        return new CategoryDetailsPresenter(apiClientProvider.get());
    }

    public static MvpPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MvpPresenterFactory(apiClientProvider);
    }
}
