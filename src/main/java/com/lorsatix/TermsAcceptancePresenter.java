/*
 * Sends the user's accept or decline choice as a ConsentUpdateRequest through apiService and hands
 * a successful BaseResponse to the view's onConsentUpdated. The subscription is registered with
 * the inherited addDisposable, and failures go to the inherited errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class TermsAcceptancePresenter extends BasePresenter<PayPurchaseContract> {

    @Inject
    public TermsAcceptancePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void submitTermsAcceptance(boolean isAccepted) {
        ConsentUpdateRequest consentRequest = new ConsentUpdateRequest();
        consentRequest.setUserAccepted(isAccepted);
        addDisposable(apiService.submitConsentUpdate(consentRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, consentRequest, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        // getView is read when the response arrives, not when the request was
                        // sent.
                        TermsAcceptancePresenter.this.getView().onConsentUpdated(baseResponse);
                    }
                }, errorHandler));
    }
}
