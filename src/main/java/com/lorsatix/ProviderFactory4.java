/*
 * Builds a new ApiClientHolder on every get call from an ApiClient pulled from the injected
 * Provider. newInstance does the same with a client the caller supplies.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ProviderFactory4 implements DaggerFactory<ApiClientHolder> {
    private final Provider<ApiClient> provider;
    public ProviderFactory4(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ProviderFactory4 create(Provider<ApiClient> provider) {
        return new ProviderFactory4(provider);
    }

    public static ApiClientHolder newInstance(ApiClient apiClient) {
        return new ApiClientHolder(apiClient);
    }

    @Override
    public ApiClientHolder get() {
        // The provider is queried on each call, so any scoping of ApiClient is decided by that
        // provider.
        return newInstance(provider.get());
    }
}
