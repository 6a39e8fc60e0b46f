/*
 * Requests the details of one transaction and, on success, stores the response in sessionStore and
 * hands it to the view. apiService and sessionStore are fields this class gets from BasePresenter.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionDetailsPresenter extends BasePresenter<TransactionDetailsListener> {

    @Inject
    public TransactionDetailsPresenter(@Named("api") ApiClient apiService) {
		this.apiService = apiService;
    }

    public void fetchTransactionDetails(String aid, String transactionId) {
        TransactionDetailsRequest request = new TransactionDetailsRequest();
        request.setTranSeqNum(transactionId);
        // The subscription is registered through addDisposable, so the presenter keeps hold of it.
        addDisposable(apiService.retrieveTransactionDetails(request).subscribe(new ApiResponseHandler<TransactionDetailsResponse>(true,request, TransactionDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull TransactionDetailsResponse response) {
                // The response is stored under the service name before the view callback runs, so
                // the view can already read it from sessionStore.
                TransactionDetailsPresenter.this.sessionStore.put("retrieveTransactionDetails",response);
                TransactionDetailsPresenter.this.getView().onTransactionDetails(response);
            }
        }));
    }
}
