package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Card actions of the credit card screens: loads the transactions of a card that can be converted
 * into instalments. A successful response goes to the view; failures go to the shared
 * errorHandler.
 */
public class CardActionPresenter extends BasePresenter<EligibleTransactionsCallback> {

    @Inject
    public CardActionPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void retrieveEligibleTransactions(RetrieveEligibleTransactionsRequest request) {
        addDisposable(apiService.getEligibleTransactions(request).subscribe(new ApiResponseHandler<RetrieveEligibleTransactionsResponse>(true, request,
                RetrieveEligibleTransactionsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveEligibleTransactionsResponse response) {
                CardActionPresenter.this.getView().onEligibleTransactionsRetrieved(response);
            }
        }, errorHandler));
    }

    /**
     * The deep link's cash line check: before a blocked card is taken further, its eligible
     * transactions are loaded with the same request.
     */
    public void requestCardUnblock(RetrieveEligibleTransactionsRequest request) {
        retrieveEligibleTransactions(request);
    }
}
