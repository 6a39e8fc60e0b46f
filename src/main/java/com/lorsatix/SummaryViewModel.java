package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the all-transactions screen of a credit card: loads the next page of billed,
 * posted and pending transactions and hands each page to the view.
 */
public class SummaryViewModel extends BasePresenter<CCLTransactionsView> implements LocationScreen<CCLTransactionsView> {

    @Inject
    public SummaryViewModel(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /** Next page of posted (unbilled) transactions. */
    @Override
    public void showLocationList(CardTransactionsRequest request) {
        addDisposable(apiService.getCardTransactionUnbilledPagination(request)
                .subscribe(new ApiResponseHandler<RetrieveCardTransactionUnbilledPaginationResponse>(true, request, RetrieveCardTransactionUnbilledPaginationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardTransactionUnbilledPaginationResponse response) {
                        SummaryViewModel.this.getView().onPostTransactionsLoaded(response);
                    }
                }, errorHandler));
    }

    /** Next page of billed transactions. */
    @Override
    public void showLocationDetail(CCLDetailsPaginationRequest request) {
        addDisposable(apiService.getCclDetailsPagination(request)
                .subscribe(new ApiResponseHandler<CCLDetailsPaginationResponse>(true, request, CCLDetailsPaginationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CCLDetailsPaginationResponse response) {
                        SummaryViewModel.this.getView().onBilledTransactionsLoaded(response);
                    }
                }, errorHandler));
    }

    /** Next page of pending transactions. */
    @Override
    public void showLocationError(CardTransactionsRequest request) {
        addDisposable(apiService.getCardTransactionUnbilledPagination(request)
                .subscribe(new ApiResponseHandler<RetrieveCardTransactionUnbilledPaginationResponse>(true, request, RetrieveCardTransactionUnbilledPaginationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardTransactionUnbilledPaginationResponse response) {
                        SummaryViewModel.this.getView().onPendingTransactionsLoaded(response);
                    }
                }, errorHandler));
    }
}
