package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ServiceRequestPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ServiceRequestPresenter.
 */
public final class ServiceRequestPresenterFactory implements Factory<ServiceRequestPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ServiceRequestPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ServiceRequestPresenter get() {
        return new ServiceRequestPresenter(apiClientProvider.get());
    }

    public static ServiceRequestPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ServiceRequestPresenterFactory(apiClientProvider);
    }
}
