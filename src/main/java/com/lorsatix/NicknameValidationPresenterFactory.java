package com.lorsatix;

import javax.inject.Provider;

/**
 * Fetches an ApiClient from the provider on every get, so each call returns a new presenter.
 */
public final class NicknameValidationPresenterFactory implements DaggerFactory<NicknameValidationPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public NicknameValidationPresenterFactory(final Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static NicknameValidationPresenterFactory create(final Provider<ApiClient> apiClientProvider) {
        return new NicknameValidationPresenterFactory(apiClientProvider);
    }

    public static NicknameValidationPresenter newInstance(final ApiClient apiClient) {
        return new NicknameValidationPresenter(apiClient);
    }

    @Override
    public NicknameValidationPresenter get() {
        return newInstance(this.apiClientProvider.get());
    }
}
