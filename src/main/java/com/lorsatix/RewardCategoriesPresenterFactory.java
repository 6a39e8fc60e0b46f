package com.lorsatix;

import javax.inject.Provider;

/**
 * Fetches an ApiClient from the provider on every get, so each call returns a new presenter.
 */
public final class RewardCategoriesPresenterFactory implements DaggerFactory<RewardCategoriesPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public RewardCategoriesPresenterFactory(final Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static RewardCategoriesPresenterFactory create(final Provider<ApiClient> apiClientProvider) {
        return new RewardCategoriesPresenterFactory(apiClientProvider);
    }

    public static RewardCategoriesPresenter newInstance(final ApiClient apiClient) {
        return new RewardCategoriesPresenter(apiClient);
    }

    @Override
    public RewardCategoriesPresenter get() {
        return newInstance(this.apiClientProvider.get());
    }
}
