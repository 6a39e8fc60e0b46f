/*
 * Dagger factory that builds an EktpOcrPresenter from an ApiClient provider.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class EktpOcrPresenterFactory implements DaggerFactory<EktpOcrPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public EktpOcrPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static EktpOcrPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new EktpOcrPresenterFactory(apiClientProvider);
    }

    public static EktpOcrPresenter newInstance(ApiClient apiClient) {
        return new EktpOcrPresenter(apiClient);
    }

    @Override
    public EktpOcrPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}
