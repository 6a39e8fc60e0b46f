/*
 * Sends a fund transfer request for an existing payee through the injected API client and passes
 * the parsed FundTransferResponse to the view's bindView; payCreditCard takes the same path.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountPresenter extends BasePresenter<ViewCallback> {

    @Inject
    public AccountPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void loadDetails(FundTransferExistingPayeeRequest request){
        // The subscription is handed to addDisposable, and failures go to the inherited
        // errorHandler rather than to bindView.
        addDisposable(apiService.getFundTransferResult(request).subscribe(new ApiResponseHandler<FundTransferResponse>(true, request,
                FundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull FundTransferResponse response) {
                AccountPresenter.this.getView().bindView(response);
            }
        }, errorHandler));

    }

    /**
     * Pays an own or saved card: the same request as loadDetails.
     */
    public void payCreditCard(FundTransferExistingPayeeRequest request) {
        // Card payments build no request of their own and reuse loadDetails.
        loadDetails(request);
    }
}
