/*
 * Presenter that turns each credit card view request into one API call: the request goes to an
 * apiService endpoint, the RxJava result is subscribed with an ApiResponseHandler built from the
 * request, the response class and the current view, and process() passes the typed response to a
 * view callback. Errors go to errorHandler, and every subscription is registered through
 * addDisposable. Two of the calls also cache their response in sessionStore before the view sees
 * it.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CVVRetrieveRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.RetriveCVVResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The view type CreditCardDetailsView2 supplies the onData, showStatement,
 * showUnbilledTransactions and showCvv callbacks called on getView().
 */
public class CreditCardPresenter2 extends BasePresenter<CreditCardDetailsView2> implements CreditCardDetailsView<CreditCardDetailsView2> {

    /**
     * Dagger builds this with the ApiClient bound under the name "api" and hands it to
     * BasePresenter; apiService, sessionStore and errorHandler used below are inherited.
     */
    @Inject
    public CreditCardPresenter2(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showCardDetails(VirtualSpendingLimitRequest request) {
        // Overwrites any service ID the caller set, so this request always goes out as
        // virtualSpendingLimitDecrease.
        request.setServiceId("virtualSpendingLimitDecrease");

        // This call and showCardSettings pass errorHandler, as do the statement and transaction
        // calls.
        addDisposable(apiService.getVirtualSpendingLimit(request)
                .subscribe(new ApiResponseHandler<VirtualSpendingLimitResponse>(request, VirtualSpendingLimitResponse.class, getView()) {
                    @Override
                    public void process(@NonNull VirtualSpendingLimitResponse virtualSpendingLimitResponse) {
                        CreditCardPresenter2.this.getView().onData(virtualSpendingLimitResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void showCardBalance(final CardEStatementListRequest request) {
        addDisposable(apiService.getCclStatement(request)
                .subscribe(new ApiResponseHandler<CCLEStatementResponse>(true, request, CCLEStatementResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CCLEStatementResponse statementResponse) {
                        // Stored before the view is updated, so code reading this session key
                        // during showStatement already sees this response.
                        CreditCardPresenter2.this.sessionStore.putData("retrieveCardEStatementList", statementResponse);
                        CreditCardPresenter2.this.getView().showStatement(statementResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void showCardSettings(VirtualSpendingLimitRequest request) {
        // Same response type and onData callback as showCardDetails, but through
        // getVirtualSpendingLimitX and with the caller's service ID left as is.
        addDisposable(apiService.getVirtualSpendingLimitX(request)
                .subscribe(new ApiResponseHandler<VirtualSpendingLimitResponse>(request, VirtualSpendingLimitResponse.class, getView()) {
                    @Override
                    public void process(@NonNull VirtualSpendingLimitResponse virtualSpendingLimitResponse) {
                        CreditCardPresenter2.this.getView().onData(virtualSpendingLimitResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void showCardStatement(CardTransactionsRequest request) {
        addDisposable(apiService.getCardTransactionUnbilledPagination(request)
                .subscribe(new ApiResponseHandler<RetrieveCardTransactionUnbilledPaginationResponse>(true, request, RetrieveCardTransactionUnbilledPaginationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardTransactionUnbilledPaginationResponse transactionsResponse) {
                        // Cached under its session key first, in the same order as the statement
                        // call.
                        CreditCardPresenter2.this.sessionStore.putData("retrieveCardTransactionsUnbilledPagination", transactionsResponse);
                        CreditCardPresenter2.this.getView().showUnbilledTransactions(transactionsResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void showCardAction(CVVRetrieveRequest request) {
        addDisposable(apiService.getRetriveCvv(request)
                .subscribe(new ApiResponseHandler<RetriveCVVResponse>(true, request, RetriveCVVResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetriveCVVResponse cvvResponse) {
                        // The CVV result goes only to the view; it is not written to sessionStore.
                        CreditCardPresenter2.this.getView().showCvv(cvvResponse);
                    }
                }, errorHandler));
    }
}
