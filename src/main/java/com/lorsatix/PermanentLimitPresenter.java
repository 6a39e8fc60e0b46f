package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.ChangeCCPermLimitSuccessResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends a credit card limit change, permanent (with the NPWP and income documents) or temporary
 * (with a tenure and expiry), and hands the answer to the confirmation screen.
 */
public class PermanentLimitPresenter extends BasePresenter<PermanentLimitView> {

    @Inject
    public PermanentLimitPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void submitPermLimitChange(ChangeCreditCardLimitRequest request) {
        addDisposable(apiService.changeCcPermLimit(request)
                .subscribe(new ApiResponseHandler<ChangeCCPermLimitSuccessResponse>(true, request, ChangeCCPermLimitSuccessResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ChangeCCPermLimitSuccessResponse response) {
                        getView().onPermLimitChanged(response);
                    }
                }, new ApiErrorHandler(getView())));
    }

    /** The temporary limit goes through the same change-limit call. */
    public void changeCreditCardLimit(ChangeCreditCardLimitRequest request) {
        submitPermLimitChange(request);
    }
}
