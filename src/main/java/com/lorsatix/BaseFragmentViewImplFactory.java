package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DigistorePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new DigistorePresenter.
 */
public final class BaseFragmentViewImplFactory implements Factory<DigistorePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BaseFragmentViewImplFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DigistorePresenter get() {
        return new DigistorePresenter(apiClientProvider.get());
    }

    public static BaseFragmentViewImplFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BaseFragmentViewImplFactory(apiClientProvider);
    }
}
