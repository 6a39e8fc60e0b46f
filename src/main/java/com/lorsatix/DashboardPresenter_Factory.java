package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DashboardPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new DashboardPresenter.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DashboardPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DashboardPresenter get() {
        return new DashboardPresenter(apiClientProvider.get());
    }

    public static DashboardPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DashboardPresenter_Factory(apiClientProvider);
    }
}
