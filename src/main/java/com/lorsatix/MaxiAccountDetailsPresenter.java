/*
 * Presenter that asks the injected ApiClient for maxi savings account details and passes the
 * parsed response to its view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class MaxiAccountDetailsPresenter extends BasePresenter<MaxiAccountDetailsView> implements NavigatorBinding<MaxiAccountDetailsView> {

    @Inject
    public MaxiAccountDetailsPresenter(@Named("api")ApiClient apiService) {
        super(apiService);
    }

    /**
     * Runs the request, sends a success to process and a failure to the base errorHandler, and
     * registers the subscription through addSubscription. The handler receives the view that is
     * current at subscription, while process looks the view up again through getView when the
     * response arrives.
     */
    @Override
    public void setNavigator(CreateMaxiAccountRequest request) {
        addSubscription(apiService
                .getMaxiAccountDetails(request)
                .subscribe(new ApiResponseHandler<MaxiAccountDetailsResponse>(true, request, MaxiAccountDetailsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull MaxiAccountDetailsResponse response) {
                        Logger2.debugFormat("retrieveMaxiAccountDetails:: response %s", response.toString());
                        MaxiAccountDetailsPresenter.this.getView().showMaxiAccountDetails(response);
                    }
                }, errorHandler));
    }

    /** The customer's other accounts; the response reaches the view's onData. */
    public void fetchOtherAccounts() {
        requestOtherAccounts();
    }
}
