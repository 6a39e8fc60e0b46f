/*
 * Sends a payment-details evaluation request through the injected ApiClient and forwards the
 * response to its TopupTransactionListener view.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;

import javax.inject.Inject;
import javax.inject.Named;

public class RechargePresenter extends BasePresenter<TopupTransactionListener> {

    /**
     * The client injected here is the one bound under the name api.
     */
    @Inject
    public RechargePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void evaluatePaymentDetails(EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest) {
        addSubscription(apiService.evaluatePaymentDetails(evaluatePaymentDetailsRequest).subscribe(new ApiResponseHandler<TopupTransactionResponse>(true, evaluatePaymentDetailsRequest, TopupTransactionResponse.class, getView()) {
            @Override
            public void process(TopupTransactionResponse response) {Logger5.debugFormat("evaluatePaymentDetails:: response %s", response.toString());
                RechargePresenter.this.getView().onTopupTransaction(response);
            }
        }, errorHandler));
    }
}
