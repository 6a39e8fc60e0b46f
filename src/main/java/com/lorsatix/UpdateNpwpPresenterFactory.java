package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UpdateNpwpPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new UpdateNpwpPresenter.
 */
public final class UpdateNpwpPresenterFactory implements Factory<UpdateNpwpPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private UpdateNpwpPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public UpdateNpwpPresenter get() {
        return new UpdateNpwpPresenter(apiClientProvider.get());
    }

    public static UpdateNpwpPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new UpdateNpwpPresenterFactory(apiClientProvider);
    }
}
