/*
 * Presenter that fetches personal finance transactions through the injected API client. It stores
 * each successful response in the session store and then hands it to the view; failures go to the
 * shared errorConsumer.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class RetrievePersonalFinanceTransactionsPresenter extends BasePresenter<RetrievePersonalFinanceTransactionsView> implements ViewContract2<RetrievePersonalFinanceTransactionsView> {
   @Inject
   public RetrievePersonalFinanceTransactionsPresenter(@Named("api") ApiClient apiClient) {
      super(apiClient);
   }

   @Override
   public void retrievePersonalFinanceTransactions(RetrievePersonalFinanceTransRequest request) {
      // The subscription is passed to addSubscription so the presenter tracks it along with its
      // other calls.
      this.addSubscription(this.apiService.getPersonalFinanceTransactions(request).subscribe(new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true, request, RetrievePersonalFinanceTransactionsResponse.class, this.getView()) {
         @Override
         public void process(@NonNull RetrievePersonalFinanceTransactionsResponse response) {
            // The response is stored under a fixed key before the view is notified, so code that
            // reads that key from the view callback already sees this response.
            RetrievePersonalFinanceTransactionsPresenter.this.sessionStore.putData("retrievePersonalFinanceTrans", response);
            // Logs the whole response's toString at debug level.
            Logger2.debugFormat("invokeRetrievePersonalFinanceTransactions:: response %s", response.toString());
            RetrievePersonalFinanceTransactionsPresenter.this.getView().onPersonalFinanceTransactionsRetrieved(response);
         }
      }, this.errorConsumer));
   }
}
