package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the dashboard's fund transfer entry. The dashboard fragment holds it, injected with
 * the api client, and calls nothing beyond the base presenter on it.
 */
public class FundTransferNavigator extends BasePresenter<LoginView> {

    @Inject
    public FundTransferNavigator(@Named("api") ApiClient apiService) {
        super(apiService);
    }
}
