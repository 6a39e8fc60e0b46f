package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads a deposit's details and its transaction history for the deposit screens.
 */
public class FdDetailsPresenter extends BasePresenter<AccountNavigator> implements PresenterView2<AccountNavigator> {

    @Inject
    public FdDetailsPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The deposit's details; they reach the view's onFDDetailsLoaded.
     */
    @Override
    public void showEntries(FdRdDetailsRequest fdRdDetailsRequest) {
        addDisposable(this.apiService.getFdDetails(fdRdDetailsRequest).subscribe(new ApiResponseHandler<FDDetailsResponse>(true, fdRdDetailsRequest,
            FDDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull FDDetailsResponse fdDetailsResponse) {
                FdDetailsPresenter.this.getView().onFDDetailsLoaded(fdDetailsResponse);
            }
        }, this.errorHandler));
    }

    /**
     * The deposit's transaction history; it reaches the view's onTransactionHistoryLoaded.
     */
    @Override
    public void showStatistics(FDDetailsRequest fdDetailsRequest) {
        addDisposable(this.apiService.getFdTransactionHistory(fdDetailsRequest).subscribe(new ApiResponseHandler<FDTransactionHistoryResponse>(true, fdDetailsRequest,
            FDTransactionHistoryResponse.class, getView()) {
            @Override
            public void process(@NonNull FDTransactionHistoryResponse fdTransactionHistoryResponse) {
                FdDetailsPresenter.this.getView().onTransactionHistoryLoaded(fdTransactionHistoryResponse);
            }
        }, this.errorHandler));
    }

    public void submitRequest(FdRdDetailsRequest fdRdDetailsRequest) {
        showEntries(fdRdDetailsRequest);
    }
}
