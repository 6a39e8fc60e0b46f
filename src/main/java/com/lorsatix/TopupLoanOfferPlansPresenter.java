/*
 * Presenter that asks the injected API client for top-up loan offer plans and passes a successful
 * response to its view. The subscription is handed to addDisposable, and failures go to the
 * inherited errorConsumer.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class TopupLoanOfferPlansPresenter extends BasePresenter<TopupLoanOfferPlansView> {
    @Inject
    public TopupLoanOfferPlansPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    public void fetchTopupLoanOfferPlans(TopupLoanOfferPlansListener listener) {
        // The handler receives the listener, the expected response class and the view; only its
        // process override is specific to this call.
        addDisposable(apiService.getTopupLoanOfferPlans(listener).subscribe(new ApiResponseHandler<TopupLoanOfferPlansResponse>(listener, TopupLoanOfferPlansResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull TopupLoanOfferPlansResponse response) {
                // The view is looked up again when the response arrives, not reused from
                // subscription time.
                TopupLoanOfferPlansPresenter.this.getMvpView().onTopupLoanOfferPlansLoaded(response);
            }
        }, errorConsumer));
    }

}
