/*
 * Presenter that sends two loan profile updates, personal details and alternate contact, through
 * the injected API client. It passes each typed response to the attached view. Each call registers
 * its subscription through addSubscription. The response handler is given the request, the
 * expected response class and the view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class LoanProfilePresenter extends BasePresenter<LoanPresenter> implements LoanContract<LoanPresenter> {

    /**
     * Dagger constructor injection; the ApiClient is the one qualified by the name "api".
     */
    @Inject
    public LoanProfilePresenter(@Named("api") ApiClient delegator) {
        super(delegator);
    }

    @Override
    public void updateLoanPersonalDetails(ProfileUpdateLoansPersonalRequest profileUpdateLoansPersonalRequest) {
        // The subscription goes to the base presenter. The anonymous handler overrides process to
        // receive the parsed ULDetailsUpdateResponse.
        addSubscription(apiService.profileUpdateLoansPersonal(profileUpdateLoansPersonalRequest).subscribe(new
                ApiResponseHandler<ULDetailsUpdateResponse>(true,profileUpdateLoansPersonalRequest,
                ULDetailsUpdateResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull ULDetailsUpdateResponse accountInfoResponse) {
                // Logs the whole response through its toString at debug level.
                Logger5.debug("profileUpdateLoansPersonal:: response %s", accountInfoResponse.toString());
                // The view is fetched again when the response arrives, not reused from the one
                // passed when the request started.
                LoanProfilePresenter.this.getMvpView().onLoanPersonalDetailsUpdated(accountInfoResponse);
            }
        }));
    }

    @Override
    public void updateAlternateContact(AlternateContactRequest alternateContactRequest) {
        // Same pattern as the personal-details update, for the alternate contact request and its
        // response type.
        addSubscription(apiService.updateLoanAlternateAddressDetails(alternateContactRequest).subscribe(new
                ApiResponseHandler<UpdateLoanAlterAdrsDetailsResponse>(true,alternateContactRequest,
                UpdateLoanAlterAdrsDetailsResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull UpdateLoanAlterAdrsDetailsResponse accountInfoResponse) {
                Logger5.debug("alternateContactUpdateDtls:: response %s", accountInfoResponse.toString());
                LoanProfilePresenter.this.getMvpView().onAlternateContactUpdated(accountInfoResponse);
            }
        }));
    }
}
