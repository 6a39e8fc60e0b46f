/*
 * Dagger-style factory for AccountSelectPresenter. get() fetches an ApiClient from the provider on
 * each call and hands it to newInstance, which builds a new presenter every time.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiServiceFactory implements DaggerFactory<AccountSelectPresenter> {

    private final Provider<ApiClient> provider;

    public ApiServiceFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactory create(Provider<ApiClient> provider) {
        return new ApiServiceFactory(provider);
    }

    public static AccountSelectPresenter newInstance(ApiClient apiClient) {
        return new AccountSelectPresenter(apiClient);
    }

    @Override
    public AccountSelectPresenter get() {
        return newInstance(provider.get());
    }
}
