/*
 * Loads the payee list, with or without payee images, and personal finance transactions through
 * the API client. Each successful response is stored in sessionStore under a fixed key and then
 * passed to the view. The flag given to setProgressVisible chooses which payee request is sent and
 * does not show or hide progress. Each subscription is handed to addDisposable.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class PayeesPresenter extends BasePresenter<PayeesAndTransactionsView> implements ProgressView<PayeesAndTransactionsView> {

    @Inject
    public PayeesPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void setProgressVisible(boolean isVisibile) {
        // True requests payees with images through getPayeesListWithImage, and false requests them
        // without images through getPayeesList.
        if (isVisibile) {
            RetrievePayeeListRequest request = new RetrievePayeeListRequest();
            request.setRetrievePayeeImage(true);
            // The image request has its own ApiErrorHandler, which logs the failure and reports
            // the throwable's message to the view's onFailure.
            addDisposable(apiService.getPayeesListWithImage(request).subscribe(new ApiResponseHandler<PayeesListResponse>(true, request,
                            PayeesListResponse.class, getView()) {
                        @Override
                        public void process(@NonNull PayeesListResponse response) {
                            // The list is stored under retrieveAllPayeesList before the view is
                            // told, and both branches write this same key.
                            PayeesPresenter.this.sessionStore.putData("retrieveAllPayeesList", response);
                            PayeesPresenter.this.getView().onPayeesLoaded(response);
                        }
                    },
                    new ApiErrorHandler(getView()) {
                        @Override
                        public void accept(Throwable throwable) throws Exception{
                            // super.accept runs first, so the base error handling still happens
                            // before this screen logs and reports.
                            super.accept(throwable);
                            //handle the error case
                            Logger2.errorChunked("getBillersList:: failed %s", throwable.toString());
                            // getMessage can be null, and in that case onFailure receives null.
                            PayeesPresenter.this.getView().onFailure( throwable.getMessage());
                        }
                    }));

        } else {
            RetrievePayeeListRequest2 request = new RetrievePayeeListRequest2();
            // This branch uses RetrievePayeeListRequest2 and the inherited errorHandler instead of
            // a custom one.
            request.setRetrievePayeeImage(false);
            addDisposable(apiService.getPayeesList(request).subscribe(new ApiResponseHandler<PayeesListResponse>(true, request,
                            PayeesListResponse.class, getView()) {
                        @Override
                        public void process(@NonNull PayeesListResponse response) {
                            PayeesPresenter.this.sessionStore.putData("retrieveAllPayeesList", response);
                            PayeesPresenter.this.getView().onPayeesLoaded(response);
                        }
                    }, errorHandler));
       }
    }

    public void fetchTransactions(RetrievePersonalFinanceTransRequest request) {
        addDisposable(apiService.getPersonalFinanceTransactions(request).subscribe(new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true,
                        request, RetrievePersonalFinanceTransactionsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrievePersonalFinanceTransactionsResponse response) {
                        // Stored under retrievePersonalFinanceTrans, logged through toString, then
                        // handed to onTransactionsLoaded.
                        PayeesPresenter.this.sessionStore.putData("retrievePersonalFinanceTrans", response);
                        Logger2.debugFormat("invokeRetrievePersonalFinanceTransactions:: response %s", response.toString());
                        PayeesPresenter.this.getView().onTransactionsLoaded(response);
                    }
                }, errorHandler));
    }
}
