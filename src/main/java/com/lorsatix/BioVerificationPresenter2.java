/*
 * Presenter that sends two kinds of request through the injected API service and forwards each
 * successful BaseResponse to the attached view's onData. Each call subscribes with an
 * ApiResponseHandler built from the request and the current view, passes the shared errorHandler
 * for failures, and registers the resulting Disposable with addSubscription.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.Disposable;

public class BioVerificationPresenter2 extends BasePresenter<FingerprintEventView> implements ProvisionView<FingerprintEventView> {

    @Inject
    public BioVerificationPresenter2(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showValidationError(BioRequest bioRequest) {
        // Headers are passed explicitly here. subscribe receives the response handler and the
        // presenter's errorHandler, which hides the progress and shows the error.
        Disposable temp = apiService.updatePartnerMerchantLimit(bioRequest, ApiHeaders.basicGetHeaders())
                .subscribe(new ApiResponseHandler<BaseResponse>(true, bioRequest, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // The view is read again when the response arrives, not captured when the
                        // request was sent.
                        BioVerificationPresenter2.this.getView().onData(response  );
                    }
                }, errorHandler);
        addSubscription( temp );
    }

    @Override
    public void showResult(MerchantLimitRequest merchantLimitRequest) {
        // Unlike showValidationError, no headers argument is passed; the request alone goes to
        // submitMerchantLimit.
        Disposable temp = apiService.submitMerchantLimit(merchantLimitRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, merchantLimitRequest, BaseResponse.class, getView()) {
                    @Override
                    public void process(BaseResponse response) {
                        BioVerificationPresenter2.this.getView().onData(response  );
                    }
                }, errorHandler);
        addSubscription( temp );
    }
}
