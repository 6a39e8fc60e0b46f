/*
 * Creates TopBannersPresenter instances for the injection framework. The factory holds one
 * provider per named API client. On each get it pulls a value from every provider and passes them,
 * in constructor order, to newInstance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import com.lorsatix.ApiClient;
import com.lorsatix.DaggerFactory;

import javax.inject.Provider;

public final class TopBannersPresenter_Factory implements DaggerFactory<TopBannersPresenter> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<ApiClient> googleApiServiceProvider;
    private final Provider<ApiClient> offersApiServiceProvider;
    private final Provider<ApiClient> onboardingApiServiceProvider;

    public TopBannersPresenter_Factory(Provider<ApiClient> apiServiceProvider, Provider<ApiClient> googleApiServiceProvider, Provider<ApiClient> offersApiServiceProvider, Provider<ApiClient> onboardingApiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.googleApiServiceProvider = googleApiServiceProvider;
        this.offersApiServiceProvider = offersApiServiceProvider;
        this.onboardingApiServiceProvider = onboardingApiServiceProvider;
    }

    public static TopBannersPresenter_Factory create(Provider<ApiClient> apiServiceProvider, Provider<ApiClient> googleApiServiceProvider, Provider<ApiClient> offersApiServiceProvider, Provider<ApiClient> onboardingApiServiceProvider) {
        return new TopBannersPresenter_Factory(apiServiceProvider, googleApiServiceProvider, offersApiServiceProvider, onboardingApiServiceProvider);
    }

    @Override
    public TopBannersPresenter get() {
        // Providers are queried on every call, so each get builds a new presenter. Whether the
        // clients themselves are shared depends on how their providers are scoped.
        return newInstance(apiServiceProvider.get(), googleApiServiceProvider.get(), offersApiServiceProvider.get(), onboardingApiServiceProvider.get());
    }


    /**
     * Builds a presenter from clients that are already resolved, keeping the order api, google,
     * offers, onboarding that the constructor expects.
     */
    public static TopBannersPresenter newInstance(ApiClient apiService, ApiClient googleApiService, ApiClient offersApiService, ApiClient onboardingApiService) {
        return new TopBannersPresenter(apiService, googleApiService,offersApiService, onboardingApiService);
    }
}
