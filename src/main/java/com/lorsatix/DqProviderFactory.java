/*
 * Dagger-style factory that builds an UpdateNpwpPresenter. get pulls an ApiClient from the
 * injected provider on each call and passes it to newInstance, so every call returns a new
 * presenter.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class DqProviderFactory implements DaggerFactory<UpdateNpwpPresenter> {
    private final Provider<ApiClient> apiProvider;

    public DqProviderFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DqProviderFactory create(Provider<ApiClient> apiProvider) {
        return new DqProviderFactory(apiProvider);
    }

    public static UpdateNpwpPresenter newInstance(ApiClient apiClient) {
        return new UpdateNpwpPresenter(apiClient);
    }

    @Override
    public UpdateNpwpPresenter get() {
        return newInstance(apiProvider.get());
    }
}
