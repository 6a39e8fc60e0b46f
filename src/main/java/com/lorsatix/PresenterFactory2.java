package com.lorsatix;

import dagger.internal.Factory;

/**
 * Builds a new PolicyDetailsPresenter on every get call.
 */
public final class PresenterFactory2 implements Factory<PolicyDetailsPresenter> {
    private final javax.inject.Provider<ApiClient> provider;

    public PresenterFactory2(javax.inject.Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static PresenterFactory2 create(javax.inject.Provider<ApiClient> provider) {
        return new PresenterFactory2(provider);
    }

    public static PolicyDetailsPresenter newInstance(ApiClient apiClient) {
        return new PolicyDetailsPresenter(apiClient);
    }

    @Override
    public PolicyDetailsPresenter get() {
        // Asks the provider for an ApiClient on each call instead of caching one.
        return newInstance(provider.get());
    }
}
