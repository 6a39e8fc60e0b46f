package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the spending category details screen: first refreshes the spending summary the
 * category belongs to, then loads the category's graph details.
 */
public class CategoryDetailsPresenter extends BasePresenter<CategoryGraphView> implements MvpPresenter<CategoryGraphView> {

    @Inject
    public CategoryDetailsPresenter(@Named("api") ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * The view gets the summary answer through onBaseResponse and goes on to the details when
     * its status is "0".
     */
    public void requestInitialData() {
        PfmSummaryRequest request = new PfmSummaryRequest();
        addDisposable(apiService.getSpendingSummary(request)
                .subscribe(new ApiResponseHandler<SpendingSummaryResponse>(true, request, SpendingSummaryResponse.class, getView()) {

                    @Override
                    public void process(@NonNull SpendingSummaryResponse response) {
                        CategoryDetailsPresenter.this.getView().onBaseResponse(response);
                    }
                }, errorHandler));
    }

    public void fetchCategoryGraphDetails(CategoryGraphDetailsRequest request) {
        addDisposable(apiService.getCategoryGraphDetails(request)
                .subscribe(new ApiResponseHandler<CategoryGraphDetailsResponse>(true, request, CategoryGraphDetailsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull CategoryGraphDetailsResponse response) {
                        CategoryDetailsPresenter.this.getView().onCategoryGraphDetails(response);
                    }
                }, errorHandler));
    }
}
