/*
 * Presenter that sends an InstalmentTranRequest through the API service. On success it logs the
 * TransactionInstalmentResponse and passes it to the view's renderState. The subscription is
 * registered through addDisposable. ApiResponseHandler receives the request, the response class
 * and the current view, and calls process only with a non-null response.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterRecBillerPresenter extends InstalmentConfirmPresenter implements RegisterRecBillerContract<BillerView> {

    @Inject
    public RegisterRecBillerPresenter(@Named("api") ApiClient apiInteractor) {
        super(apiInteractor);
    }
    @Override
    public void registerRecBiller(InstalmentTranRequest request) {
        addDisposable(apiService.getInstalmentDetails(request) // the ApiService call for an InstalmentTranRequest
                .subscribe(new ApiResponseHandler<TransactionInstalmentResponse>(true, request, TransactionInstalmentResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TransactionInstalmentResponse transactionSuccessResponse) {
                        Logger5.debugFormat("RegisterRecBiller:: response %s", transactionSuccessResponse.toString());
                        RegisterRecBillerPresenter.this.getView().renderState(transactionSuccessResponse);
                    }
                }));
    }
}
