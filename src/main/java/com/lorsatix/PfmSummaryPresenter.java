/*
 * Fetches a spending summary each time refreshContent runs and passes the response to the view's
 * showSpendingSummary. The subscription is registered with addDisposable, and failures go to the
 * inherited errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class PfmSummaryPresenter extends BasePresenter<SpendingSummaryView> implements RefreshableView<SpendingSummaryView> {

    @Inject
    public PfmSummaryPresenter(@Named("api") ApiClient apiService) {
        // apiService is not declared here, so the constructor writes the inherited field directly.
        this.apiService = apiService;
    }


    @Override
    public void refreshContent() {
        // A fresh request is built on every refresh and passed to the handler with the response
        // class and the view.
        PfmSummaryRequest request = new PfmSummaryRequest();
        addDisposable(apiService.getSpendingSummary(request)
                .subscribe(new ApiResponseHandler<SpendingSummaryResponse>(true, request, SpendingSummaryResponse.class, getView()) {

                    @Override
                    public void process(@NonNull SpendingSummaryResponse response) {
                        // The response is logged before it reaches the view.
                        Logger5.debugFormat("fetchPFMSummary:: response %s", response.toString());
                        PfmSummaryPresenter.this.getView().showSpendingSummary(response);
                    }
                }, errorHandler));
    }
}
