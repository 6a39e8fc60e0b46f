/*
 * Sends the create-budget request that was already placed in the session and passes the typed
 * response to the view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateBudgetPresenterImpl extends BasePresenter<ResultView> implements ActionView<ResultView> {

    @Inject
    public CreateBudgetPresenterImpl(@Named("api") ApiClient client) {
        // Assigns the inherited apiService field directly, not through a super constructor
        // argument.
        this.apiService = client;
    }


    /**
     * Sends the create budget request stored in the session
     */
    @Override
    public void performAction() {
        // Reads the request stored under "createBudgetRequest", which must be put there before
        // performAction runs. Errors go to the shared errorHandler.
        BudgetCreateRequest request = (BudgetCreateRequest) sessionStore.getData("createBudgetRequest");
        addDisposable(apiService.createBudget(request).subscribe(new ApiResponseHandler<BudgetResponse>(true, request, BudgetResponse.class, getView()) {
            @Override
            public void process(@NonNull BudgetResponse response) {
                Logger2.debugFormat("invokeCreateBudget:: response %s", response.toString());
                CreateBudgetPresenterImpl.this.getView().onLoaded(response);
            }
        }, this.errorHandler));
    }
}
