/*
 * Builds ApiClientPresenter objects for injection: each get call asks the injected provider for an
 * ApiClient and passes it to the presenter's constructor. The static create and newInstance
 * helpers do the same steps without holding a factory.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiClientPresenterFactory implements DaggerFactory<ApiClientPresenter> {
    private final Provider<ApiClient> provider;

    public ApiClientPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ApiClientPresenterFactory create(Provider<ApiClient> provider) {
        return new ApiClientPresenterFactory(provider);
    }

    public static ApiClientPresenter newInstance(ApiClient apiClient) {
        return new ApiClientPresenter(apiClient);
    }

    @Override
    public ApiClientPresenter get() {
        // Nothing is cached, so each get returns a new presenter, possibly with a new client.
        return newInstance(this.provider.get());
    }
}
