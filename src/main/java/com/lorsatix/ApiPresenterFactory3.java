/*
 * Builds ApiPresenter3 instances for injection. create wraps a provider of ApiClient, newInstance
 * builds a presenter from a client it is given, and get joins the two by resolving the provider at
 * the moment it is called.
 */
package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() makes a new ApiPresenter3 from the ApiClient the provider currently supplies.
 */
public final class ApiPresenterFactory3 implements DaggerFactory<FdViewContract> {
    private final Provider<ApiClient> apiProvider;

    public ApiPresenterFactory3(Provider<ApiClient> provider) {
        this.apiProvider = provider;
    }

    public static ApiPresenterFactory3 create(Provider<ApiClient> provider) {
        return new ApiPresenterFactory3(provider);
    }

    public static ApiPresenter3 newInstance(ApiClient apiService) {
        return new ApiPresenter3(apiService);
    }

    @Override
    public ApiPresenter3 get() {
        return newInstance(apiProvider.get());
    }
}
