/*
 * Presenter that sends a fund transfer request through the injected api client and hands the
 * FundTransferResponse to the view's onFundTransferResponse. setPresenter registers the call with
 * addSubscription so the base presenter tracks it, and it routes failures to the inherited
 * errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class PresenterForRequest extends BasePresenter<BaseContract> implements PresenterView4<BaseContract> {


    @Inject
    public PresenterForRequest(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void setPresenter(FundTransferMcaRequest fundTransferRequest) {
        addSubscription(apiService.fundTransferMca(fundTransferRequest).subscribe(new ApiResponseHandler<FundTransferResponse>(true, fundTransferRequest, FundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull FundTransferResponse response) {
                PresenterForRequest.this.getView().onFundTransferResponse(response);
            }

        }, errorHandler));

    }

}
