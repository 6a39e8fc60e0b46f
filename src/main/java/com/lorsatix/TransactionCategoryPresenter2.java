package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.RetrieveTransactionCategoriesResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the transaction categories for the category picker and hands them to the view's
 * showCategories. Uses the same service as the transaction detail screen's category lookup.
 */
public class TransactionCategoryPresenter2 extends BasePresenter<TransactionCategoryView>
        implements TransactionCategoryPresenter<TransactionCategoryView> {

    @Inject
    public TransactionCategoryPresenter2(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void retrieveTransactionCategories() {
        MBBaseRequest retrieveTransactionCategoriesRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCategories_OTP";
            }
        };
        addDisposable(apiService.getTransactionCategories(retrieveTransactionCategoriesRequest)
                .subscribe(new ApiResponseHandler<RetrieveTransactionCategoriesResponse>(true, retrieveTransactionCategoriesRequest,
                        RetrieveTransactionCategoriesResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveTransactionCategoriesResponse response) {
                        TransactionCategoryPresenter2.this.getView().showCategories(response);
                    }
                }, errorHandler));
    }
}
