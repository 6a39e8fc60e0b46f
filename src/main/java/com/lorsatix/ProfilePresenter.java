package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the dashboard's profile part. The dashboard holds it for its profile screens and
 * calls nothing beyond the base presenter on it.
 */
public class ProfilePresenter extends BasePresenter<LoginView> {

    @Inject
    public ProfilePresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }
}
