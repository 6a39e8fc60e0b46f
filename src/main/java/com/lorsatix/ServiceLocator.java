package com.lorsatix;

import javax.inject.Provider;

/**
 * Hands out the app's ApiClient to code that is not built by the injectors (the feature-module
 * bridges and presenters that take no constructor arguments). The app component registers its
 * ApiClient provider here when it is built, so every caller gets the same client the injected
 * presenters get.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private Provider<ApiClient> apiClientProvider;

    private ServiceLocator() {
    }

    public void setApiClientProvider(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public ApiClient getApiClient() {
        return apiClientProvider.get();
    }
}
