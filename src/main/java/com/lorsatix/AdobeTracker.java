package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Reactivates a dormant account: the account's global id goes to the deposit-accounts service,
 * and the screen gets the server's answer through onResponse2 (status "01" means reactivated) or
 * onError when the call fails.
 */
public class AdobeTracker extends BasePresenter<ResponseCallback> {
    @Inject
    public AdobeTracker(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void reactivateDormantAccount(DepositAccountsRequest request) {
        addDisposable(apiService.reactivateDormantAccount(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                AdobeTracker.this.getView().onResponse2(response);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                if (AdobeTracker.this.getView() != null) {
                    AdobeTracker.this.getView().onError();
                }
            }
        }));
    }

    public void reactivateAccount(DepositAccountsRequest request) {
        reactivateDormantAccount(request);
    }

    public void submit(DepositAccountsRequest request) {
        reactivateDormantAccount(request);
    }
}
