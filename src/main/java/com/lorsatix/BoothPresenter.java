package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Updates the credit card application from the booth and agent appointment screens. The reply is
 * passed to the view's onData, where those screens look for an UpdateApplicationIBResponse.
 */
public class BoothPresenter extends BasePresenter<LoginView> {

    @Inject
    public BoothPresenter(@Named("api") ApiClient api, @Named("google") ApiClient googleService, @Named("offers") ApiClient offersService, @Named("cconboarding") ApiClient cconboardingService) {
        super(api, googleService, offersService, cconboardingService);
    }

    public void updateApplication(ApplicationUpdateRequest request) {
        addSubscription(apiService.updateApplicationIb(request)
                .subscribe(new ApiResponseHandler<UpdateApplicationIBResponse>
                        (true, request, UpdateApplicationIBResponse.class, getView()) {

                    @Override
                    public void process(@NonNull UpdateApplicationIBResponse response) {
                        if (getView() != null) {
                            getView().onData(response);
                        }
                    }

                }, errorHandler));
    }
}
