/*
 * Dagger-style factory whose get and newInstance each build a fresh ForgotPasswordPresenter2
 * rather than reusing one.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory that creates {@link ForgotPasswordPresenter2} instances from an {@link ApiClient} provider.
 */
public final class ComponentProviderFactory implements Factory<ForgotPasswordPresenter2> {

    private final Provider<ApiClient> apiClientProvider;

    public ComponentProviderFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ForgotPasswordPresenter2 get() {
        // Asks the provider for an ApiClient on every call, so each presenter gets whatever
        // instance the provider returns at that moment; nothing is cached here.
        return newInstance(apiClientProvider.get());
    }

    public static ComponentProviderFactory create(Provider<ApiClient> apiClientProvider) {
        return new ComponentProviderFactory(apiClientProvider);
    }

    public static ForgotPasswordPresenter2 newInstance(ApiClient apiClient) {
        return new ForgotPasswordPresenter2(apiClient);
    }
}
