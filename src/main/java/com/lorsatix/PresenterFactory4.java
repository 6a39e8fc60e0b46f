/*
 * Dagger factory that builds a new PresenterObject on every get(), asking the provider for its
 * ApiClient each time.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PresenterFactory4 implements DaggerFactory<PresenterObject> {
    private final Provider<ApiClient> apiClientProvider;

    public PresenterFactory4(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static PresenterFactory4 create(Provider<ApiClient> apiClientProvider) {
        return new PresenterFactory4(apiClientProvider);
    }

    /**
     * Builds the object straight from a given client, without going through the provider.
     */
    public static PresenterObject newInstance(ApiClient apiClient) {
        return new PresenterObject(apiClient);
    }

    @Override
    public PresenterObject get() {
        return newInstance(apiClientProvider.get());
    }
}
