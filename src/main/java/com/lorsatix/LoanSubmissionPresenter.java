/*
 * Selects the pricing matrix whose amount range covers a loan amount and returns the applicable
 * fees for it. It also submits loan and profile-update requests and passes each response to the
 * view. pricingMatrixs and selectedMatrix are instance state that every call to findPricingIndex
 * or selectPricingMatrix overwrites. Submissions are tracked through addDisposable, and failures
 * go to errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LoanSubmissionPresenter extends BasePresenter<LoanSubmissionView> {
    List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrixs;
    CheckLoanAvailablityResponse.PricingMatrix selectedMatrix;

    @Inject
    public LoanSubmissionPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    /**
     * Stores the offer's pricing matrices in pricingMatrixs and parses the loan amount with
     * Long.parseLong, which throws on text such as "1000.5". The selected matrix is passed to
     * DigibankUtils.sumApplicableFees, and its int result is returned.
     */
    public int findPricingIndex(LoanApplicationData applicationData) {
        this.pricingMatrixs = applicationData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix();
        return DigibankUtils.sumApplicableFees(selectPricingMatrix(this.pricingMatrixs, Long.parseLong(applicationData.getLoanDetailsData().getLoanAmount().getValue())));
    }

    /**
     * Picks the first matrix whose minimum and maximum both include the amount. Bounds are parsed
     * as double and truncated, so "5000000.99" becomes 5000000.
     */
    public CheckLoanAvailablityResponse.PricingMatrix selectPricingMatrix(List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrices, long amount) {
        for (int i = 0; i < pricingMatrices.size(); i++) {
            // selectedMatrix is overwritten on every pass, so when nothing matches, the last
            // matrix examined is returned and setLoanAmount is not called on it. With ranges [0,
            // 1000] and [1001, 5000] and an amount of 9000, the second matrix comes back
            // unchanged. An empty list returns whatever an earlier call left in the field, or null
            // on the first call.
            this.selectedMatrix = pricingMatrices.get(i);
            Long minimumAmount = Long.valueOf((long) Double.parseDouble(this.selectedMatrix.getMinimumLoanAmount().getValue()));
            Long maximumAmount = Long.valueOf((long) Double.parseDouble(this.selectedMatrix.getMaximumLoanAmount().getValue()));
            // Both bounds are inclusive, so an amount of exactly 1000 matches [0, 1000].
            if (amount >= minimumAmount.longValue() && amount <= maximumAmount.longValue()) {
                this.selectedMatrix.setLoanAmount(amount);
                return this.selectedMatrix;
            }
        }
        return this.selectedMatrix;
    }

    public void submitLoan(LoanSubmissionRequest request) {
        addDisposable(this.apiService.submitLoan(request).subscribe(new ApiResponseHandler<LoanSubmissionResponse>(true, request, LoanSubmissionResponse.class, getView()) {
            @Override
            public void process(@NonNull LoanSubmissionResponse response) {
                Logger5.debugFormat(LoanSubmissionPresenter.class.getSimpleName(), "invokeLoanSubmission:: response %s", response.toString());
                LoanSubmissionPresenter.this.getView().onLoanSubmitted(response);
            }
        }, this.errorHandler));
    }

    public void updateProfileLoansDateFlag(ProfileUpdateRequest request) {
        // A successful profile update response is passed to the view's onLoanError.
        addDisposable(this.apiService.submitProfileUpdate(request).subscribe(new ApiResponseHandler<BaseResponse>(request, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                Logger5.debugFormat(LoanSubmissionPresenter.class.getSimpleName(), "invokeProfileUpdateLoansDateFlag:: response %s", response.toString());
                LoanSubmissionPresenter.this.getView().onLoanError(response);
            }
        }, this.errorHandler));
    }
}
