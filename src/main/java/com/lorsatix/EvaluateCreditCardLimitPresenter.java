/*
 * Sends a credit card limit evaluation request and passes the parsed response to the view.
 * evaluateLimit subscribes to the API service call and registers the subscription with the base
 * presenter's addDisposable. On a successful response, the handler's process method logs the
 * response and calls onCreditCardLimitEvaluated on the view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class EvaluateCreditCardLimitPresenter extends BasePresenter<EvaluateCreditCardLimitView> implements CreditCardLimitPresenter<EvaluateCreditCardLimitView> {

    @Inject
    public EvaluateCreditCardLimitPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void evaluateLimit(EvaluateCreditCardLimitRequest request) {
        // getView() is read once here for the handler, and again inside process, so the result
        // goes to whatever view is attached when the response arrives.
        addDisposable(apiService.evaluateCreditCardLimit(request).subscribe(new ApiResponseHandler<EvaluateCreditCardLimitResponse>(true, request, EvaluateCreditCardLimitResponse.class, getView()) {
            @Override
            public void process(@NonNull EvaluateCreditCardLimitResponse evaluateCreditCardLimitResponse) {
                Logger2.debugFormat("RegisterRecBiller:: response %s", evaluateCreditCardLimitResponse.toString());
                EvaluateCreditCardLimitPresenter.this.getView().onCreditCardLimitEvaluated(evaluateCreditCardLimitResponse);
            }
        }));
    }
}
