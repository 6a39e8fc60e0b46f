package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SoftTokenRegistrationPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new SoftTokenRegistrationPresenter.
 */
public final class SoftTokenNavigator_Factory implements Factory<SoftTokenRegistrationPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SoftTokenNavigator_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SoftTokenRegistrationPresenter get() {
        return new SoftTokenRegistrationPresenter(apiClientProvider.get());
    }

    public static SoftTokenNavigator_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SoftTokenNavigator_Factory(apiClientProvider);
    }
}
