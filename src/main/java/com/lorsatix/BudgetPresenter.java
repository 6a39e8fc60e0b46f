package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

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
}
