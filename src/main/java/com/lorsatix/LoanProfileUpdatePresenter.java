/*
 * Sends two loan profile updates through the injected API client: an alternate-address update from
 * a ProfileUpdateNpwpRequest, and an employment-details update. Each call subscribes an
 * ApiResponseHandler given the request, the expected response class and the current view, and
 * registers the subscription with addDisposable. On each response, process logs it and forwards it
 * to the matching view callback.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class LoanProfileUpdatePresenter extends BasePresenter<UnsecuredLoanView> implements ProfileUpdateLoansEmpDetailsView<UnsecuredLoanView> {

    /**
     * Takes the ApiClient bound under the name "api".
     */
    @Inject
    public LoanProfileUpdatePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void onResponse(ProfileUpdateNpwpRequest profileUpdateNpwpRequest) {
        // This method starts the alternate-address update; its response reaches the view through
        // onAlterAddressUpdated.
        addDisposable(apiService.updateAlterAddressDetails(profileUpdateNpwpRequest)
                .subscribe(new ApiResponseHandler<UpdateLoanAlterAdrsDetailsResponse>(true, profileUpdateNpwpRequest, UpdateLoanAlterAdrsDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull UpdateLoanAlterAdrsDetailsResponse response) throws Exception {
                        Logger2.debugFormat("ProfileUpdateLoansEmpDetailsRequest:: response %s", response.toString());
                        // getView() is called again when the response arrives, not taken from the
                        // view passed to the handler.
                        LoanProfileUpdatePresenter.this.getView().onAlterAddressUpdated(response);
                    }
                }));
    }

    @Override
    public void updateLoansEmpDetails(ProfileUpdateLoansEmpDetailsRequest request) {
        addDisposable(apiService.updateLoansEmpDetails(request)
                .subscribe(new ApiResponseHandler<ULDetailsUpdateResponse>(true, request, ULDetailsUpdateResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ULDetailsUpdateResponse updateLoansEmpDetailsResponse) {
                        Logger2.debugFormat("ProfileUpdateLoansEmpDetailsRequest:: response %s", updateLoansEmpDetailsResponse.toString());
                        // Employment-details responses go to onLoanDetailsUpdated.
                        LoanProfileUpdatePresenter.this.getView().onLoanDetailsUpdated(updateLoansEmpDetailsResponse);
                    }
                }));
    }
}
