package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converts a card transaction into instalments with the chosen plan and shows the result on the
 * confirmation screen.
 */
public class InstalmentConfirmPresenter extends BasePresenter<BillerView> {

    @Inject
    public InstalmentConfirmPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void executeTranInstalment(InstalmentTranRequest request) {
        addDisposable(apiService.getInstalmentDetails(request)
                .subscribe(new ApiResponseHandler<TransactionInstalmentResponse>(true, request, TransactionInstalmentResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TransactionInstalmentResponse response) {
                        getView().renderState(response);
                    }
                }, new ApiErrorHandler(getView())));
    }
}
