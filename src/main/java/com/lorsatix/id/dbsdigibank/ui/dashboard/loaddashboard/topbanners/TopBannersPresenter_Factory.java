package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import com.lorsatix.ApiClient;
import com.lorsatix.DaggerFactory;

public final class TopBannersPresenter_Factory implements DaggerFactory<TopBannersPresenter> {

    /**
     * Passes the four clients in the constructor's order: api, google, offers, onboarding.
     */
    public static TopBannersPresenter newInstance(ApiClient apiService, ApiClient googleApiService, ApiClient offersApiService, ApiClient onboardingApiService) {
        return new TopBannersPresenter(apiService, googleApiService,offersApiService, onboardingApiService);
    }
}
