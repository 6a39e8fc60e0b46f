/*
 * Presenter that submits a loan overdue payment request through the injected API client and hands
 * the BaseResponse to the view's handleResponse3.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class ServiceRequestPresenter extends BasePresenter<BaseResponseCallback> implements BondView<BaseResponseCallback> {

    @Inject
    public ServiceRequestPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    @Override
    public void showResult(LoanOverduePaymentRequest request) {
        // The subscription is registered with the base presenter, and the inherited errorHandler
        // is passed to subscribe as its second argument.
        addSubscription(apiService.submitLoanOverduePayment(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                ServiceRequestPresenter.this.getMvpView().handleResponse3(response);
            }
        }, errorHandler));
    }

}
