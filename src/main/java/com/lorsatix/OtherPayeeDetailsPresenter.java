package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import javax.inject.Named;

/**
 * Presenter of the payee details screens (PayeeDetailsFragment, RemittancePayeeDetails): the payee
 * photo upload, answered through onResponse, and the payee deletes (fund transfer, remittance and
 * cash line payees, and the second, confirming delete), answered through onSuccessResponse.
 */
public class OtherPayeeDetailsPresenter extends BasePresenter<ResponseCallback3> implements CreditCardView<ResponseCallback3> {

    public OtherPayeeDetailsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /** Uploads the payee photo. */
    @Override
    public void showStatement(AdministerFtPayeeRequest statement) {
        addSubscription(apiService.administerFtPayee(statement)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, statement, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onResponse(response);
                    }
                }, errorHandler));
    }

    /** The confirming delete (terminateFTPayeeWithSI) after the S220 answer. */
    @Override
    public void showTransactionHistory(TerminatePayeeRequest transactionHistory) {
        addSubscription(apiService.terminatePayee(transactionHistory)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, transactionHistory, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }

    /** Deletes a remittance payee. */
    @Override
    public void showCardDetails(DeleteRemittancePayeeRequest cardDetailsResponse) {
        addSubscription(apiService.deleteRemittancePayee(cardDetailsResponse)
                .subscribe(new ApiResponseHandler<DashboardRefreshEvent>(true, cardDetailsResponse, DashboardRefreshEvent.class, getView()) {
                    @Override
                    public void process(@NonNull DashboardRefreshEvent response) {
                        getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }

    /** Deletes a fund transfer payee (terminateFTPayee). */
    @Override
    public void showLoanOffer(DeletePayeeRequest loanDetails) {
        addSubscription(apiService.terminateFtPayee(loanDetails)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, loanDetails, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }

    /** Deletes a cash line payee (terminateCCCLPayee). */
    @Override
    public void showRewardsSummary(AccountsResponse rewardSummaryResponse) {
        addSubscription(apiService.submitAccounts(rewardSummaryResponse)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, rewardSummaryResponse, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }
}
