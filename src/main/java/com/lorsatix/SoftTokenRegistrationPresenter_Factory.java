package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SoftTokenRegistrationPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new SoftTokenRegistrationPresenter.
 */
public final class SoftTokenRegistrationPresenter_Factory implements Factory<SoftTokenRegistrationPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SoftTokenRegistrationPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SoftTokenRegistrationPresenter get() {
        return new SoftTokenRegistrationPresenter(apiClientProvider.get());
    }

    public static SoftTokenRegistrationPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SoftTokenRegistrationPresenter_Factory(apiClientProvider);
    }
}
