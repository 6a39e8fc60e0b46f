/*
 * Builds a new PayeesPresenter on each get(), passing it an ApiClient taken from the injected
 * provider at that moment.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PayeesPresenterFactory implements DaggerFactory<PayeesPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public PayeesPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public PayeesPresenter get() {
        // Whether the ApiClient is shared between presenters depends on the provider's scope, not
        // on this class.
        return newInstance(apiClientProvider.get());
    }

    public static PayeesPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new PayeesPresenterFactory(apiClientProvider);
    }

    public static PayeesPresenter newInstance(ApiClient apiClient) {
        return new PayeesPresenter(apiClient);
    }
}
