/*
 * Sends an UpdateLoanDetailsRequest through the injected "api" ApiClient and hands the response to
 * the view. The subscription is registered through addSubscription, using an ApiResponseHandler
 * built from the request, the response class and the current view. On success, process logs the
 * response and looks the view up again to call onLoanDetailsUpdated.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.UpdateLoanDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateLoanDetailsPresenter extends BasePresenter<UpdateLoanDetailsView> implements UpdateLoanDetailsContract<UpdateLoanDetailsView> {

  @Inject
  public UpdateLoanDetailsPresenter(@Named("api") ApiClient apiClient) {
    super(apiClient);
  }

  @Override
  public void updateLoanDetails(UpdateLoanDetailsRequest updateLoanDetailsRequest) {
    addSubscription(apiService.updateLoanDetails(updateLoanDetailsRequest)
        .subscribe(
            new ApiResponseHandler<UpdateLoanDetailsResponse>(true, updateLoanDetailsRequest,
                UpdateLoanDetailsResponse.class, getView()) {
              @Override
              public void process(@NonNull UpdateLoanDetailsResponse data) {
                Logger5.debugFormat("updateLoanDetails:: response %s",data.toString());
                UpdateLoanDetailsPresenter.this.getView().onLoanDetailsUpdated(data);
              }
            }));
  }
}
