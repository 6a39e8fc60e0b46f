package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the edit-budget screen: setPresenter sends the budget-termination request the
 * screen builds (ViewState, service "terminateBudget") and hands the response to the view.
 */
public class EditBudgetPresenter extends BasePresenter<ResponseListener> implements PresenterView3<ResponseListener> {

    @Inject
    public EditBudgetPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void setPresenter(ViewState viewState) {
        addSubscription(apiService.submitViewState(viewState)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, viewState, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onBaseResponse(response);
                    }
                }, errorHandler));
    }
}
