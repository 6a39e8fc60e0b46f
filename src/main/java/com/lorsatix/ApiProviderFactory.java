/*
 * Dagger factory whose get builds a new ApiClientComponent from whatever ApiClient the injected
 * provider yields at that moment. Because get narrows the declared LoadableView return type,
 * ApiClientComponent must be a LoadableView.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiProviderFactory implements Factory<LoadableView> {
    private final Provider<ApiClient> apiProvider;

    public ApiProviderFactory(Provider<ApiClient> provider) {
        this.apiProvider = provider;
    }

    public static ApiProviderFactory create(Provider<ApiClient> provider) {
        return new ApiProviderFactory(provider);
    }

    public static ApiClientComponent newInstance(ApiClient apiClient) {
        return new ApiClientComponent(apiClient);
    }

    @Override
    public ApiClientComponent get() {
        // The provider is asked again on each call, so no component is cached.
        return newInstance(this.apiProvider.get());
    }
}
