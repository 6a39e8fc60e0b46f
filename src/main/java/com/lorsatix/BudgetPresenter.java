package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BudgetPresenter extends BasePresenter<ErrorView> implements ErrorViewContract<ErrorView> {

    @Inject
    public BudgetPresenter(@Named("api") ApiClient apiService) {
        this.apiService = apiService;
    }

    @Override
    public void showMessage(BudgetUpdateRequest budgetUpdateRequest, String value) {
        // Only the field named by value is sent; the other two are reset.
        switch (value) {
            case "BudgetLimit":
                budgetUpdateRequest.setThreshold(AppConstants.defaultValue);
                budgetUpdateRequest.setFreqType(AppConstants.defaultValue);
                break;
            case "BudgetFrequency":
                budgetUpdateRequest.setBudgetLimitAmount(AppConstants.defaultValue);
                budgetUpdateRequest.setThreshold(AppConstants.defaultValue);
                break;
            case "BudgetThreshold":
                budgetUpdateRequest.setFreqType(AppConstants.defaultValue);
                budgetUpdateRequest.setBudgetLimitAmount(AppConstants.defaultValue);
                break;

        }

        addSubscription(apiService.updateBudget(budgetUpdateRequest).subscribe(
                new ApiResponseHandler<BudgetResponse>(true, budgetUpdateRequest, BudgetResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BudgetResponse budgetResponse) {

                        Logger5.debugFormat("invokeUpdateBudget:: response %s", budgetResponse.toString());

                        BudgetPresenter.this.getView().onBudgetUpdated(budgetResponse);


                    }
                }, errorHandler));
    }

    /**
     * Reloads the customer's budgets: the budget summary (pfmSummary, whose BudgetDetails list
     * holds each budget's limit, frequency and threshold), as CategoryDetailsPresenter refreshes
     * it. Chosen: no budget-details endpoint of its own exists in ApiService. The answer reaches
     * the screen through onData.
     */
    public void fetchBudgetDetails() {
        PfmSummaryRequest request = new PfmSummaryRequest();
        addDisposable(apiService.getSpendingSummary(request)
                .subscribe(new ApiResponseHandler<SpendingSummaryResponse>(true, request, SpendingSummaryResponse.class, getView()) {

                    @Override
                    public void process(@NonNull SpendingSummaryResponse response) {
                        Logger5.debugFormat("fetchBudgetDetails:: response %s", response.toString());
                        BudgetPresenter.this.getView().onData(response);
                    }
                }, errorHandler));
    }

    /** The budget screen is shown again: its budget details are reloaded. */
    public void onViewResumed() {
        fetchBudgetDetails();
    }
}
