/*
 * Builds ApiClientConsumer objects for dependency injection. get asks the stored Provider for an
 * ApiClient on every call and passes it to the static newInstance, so each call creates a new
 * consumer. create is a static shortcut for the constructor.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiClientConsumerFactory implements DaggerFactory<ApiClientConsumer> {
    private final Provider<ApiClient> apiClientProvider;

    public ApiClientConsumerFactory(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    public static ApiClientConsumerFactory create(Provider<ApiClient> provider) {
        return new ApiClientConsumerFactory(provider);
    }

    public static ApiClientConsumer newInstance(ApiClient apiClient) {
        return new ApiClientConsumer(apiClient);
    }

    @Override
    public ApiClientConsumer get() {
        return newInstance(this.apiClientProvider.get());
    }
}
