/*
 * Presenter that sends a recharge-flow request and, on success, records a session flag before
 * handing the response to the view. The subscription goes through addDisposable so the base
 * presenter can release it. Failures go to ApiErrorHandler with the same view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class RechargePresenter2 extends BasePresenter<CardListActions>{
    @Inject
    public RechargePresenter2(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void invokeRechargeFlow() {
        Logger6.info("invokeRechargeFlow success>>");
        RechargeFlowRequest request = new RechargeFlowRequest();
        addDisposable(apiService.submitRechargeFlowRequest(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                Logger6.info("invokeRechargeFlow success>>");
                // The flag is stored before the view callback, so the view already sees it while
                // handling the response.
                SessionStore2.put("2fa_success", Boolean.TRUE);
                RechargePresenter2.this.getView().onTwoFactorSuccess(response);
            }
        }, new ApiErrorHandler(getView())));
    }
}
