package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() makes a new ApiPresenter3 from the DelegatingApi the provider currently supplies.
 */
public final class ApiPresenterFactory3 implements DaggerFactory<ApiPresenter3> {
    private final Provider<DelegatingApi> apiProvider;

    public ApiPresenterFactory3(Provider<DelegatingApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiPresenterFactory3 create(Provider<DelegatingApi> provider) {
        return new ApiPresenterFactory3(provider);
    }

    /**
     * Builds a presenter without a provider.
     */
    public static ApiPresenter3 newInstance(DelegatingApi apiService) {
        return new ApiPresenter3(apiService);
    }

    @Override
    public ApiPresenter3 get() {
        return newInstance(apiProvider.get());
    }
}
