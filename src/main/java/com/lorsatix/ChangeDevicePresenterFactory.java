package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeDevicePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ChangeDevicePresenter.
 */
public final class ChangeDevicePresenterFactory implements Factory<ChangeDevicePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ChangeDevicePresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ChangeDevicePresenter get() {
        return new ChangeDevicePresenter(apiClientProvider.get());
    }

    public static ChangeDevicePresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ChangeDevicePresenterFactory(apiClientProvider);
    }
}
