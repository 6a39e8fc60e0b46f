/*
 * Fetches policy details for one investment and policy and reports the outcome to
 * PolicyDetailsView. The request body carries the investment id and policy number, while
 * partyToken goes only into the request headers. The success handler logs the parsed response and
 * passes it to onPolicyDetailsLoaded. The error handler asks the view to retry.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.PolicyDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class PolicyDetailsPresenter extends BasePresenter<PolicyDetailsView>
        implements ListingPresenter<PolicyDetailsView> {

    @Inject
    public PolicyDetailsPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void fetchPolicyDetails(String investmentId, String policyNumber, String partyToken) {
        final InsurancePolicyInquiryRequest insurancePolicyInquiryRequest = new InsurancePolicyInquiryRequest();
        insurancePolicyInquiryRequest.setInvestmentId(investmentId);
        insurancePolicyInquiryRequest.setPolicyNumber(policyNumber);

        addSubscription(apiService.getPolicyDetails(ApiHeaders.osHeaders("DGB", "", "1.1.0", partyToken),
                insurancePolicyInquiryRequest)
                .subscribe(new ApiResponseHandler<PolicyDetailsResponse>(true,
                        insurancePolicyInquiryRequest, PolicyDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull PolicyDetailsResponse policyDetailsResponse) {
                        Logger2.debugFormat("PolicyDetailsResponse", "PolicyDetailsResponse: %s", policyDetailsResponse);
                        PolicyDetailsPresenter.this.getView().onPolicyDetailsLoaded(policyDetailsResponse);
                    }
                }, new ApiErrorHandler(getView()) {
                    // Overriding accept replaces all of ApiErrorHandler's handling, so no progress
                    // is hidden and no dialog is shown; only the log and onRetry run.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.debugFormat("getPolicyPortfolio:: failed %s", throwable.toString());
                        PolicyDetailsPresenter.this.getView().onRetry();
                    }
                }));
    }
}
