package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import javax.inject.Provider;

/**
 * Fetches an ApiClient from the provider on every get, so each call returns a new presenter.
 */
public final class LoadDashboardPresenterFactory implements DaggerFactory<LoadDashboardPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public LoadDashboardPresenterFactory(final Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static LoadDashboardPresenterFactory create(final Provider<ApiClient> apiClientProvider) {
        return new LoadDashboardPresenterFactory(apiClientProvider);
    }

    public static LoadDashboardPresenter newInstance(final ApiClient apiClient) {
        return new LoadDashboardPresenter(apiClient);
    }

    @Override
    public LoadDashboardPresenter get() {
        return newInstance(this.apiClientProvider.get());
    }
}
