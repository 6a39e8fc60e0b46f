/*
 * Presenter that issues the fixed-deposit API calls of its view contract and routes each
 * successful response to a matching callback on the attached view. Two methods send a termination
 * request and report through onTerminateFdResponse. One builds a maturity-instruction request from
 * a details response plus session data, and one runs a holiday inquiry. Every call subscribes with
 * an ApiResponseHandler bound to the request and the view, passes the shared errorHandler for
 * failures, and registers the Disposable with addSubscription.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.Disposable;

public class FixedDepositPresenter3 extends BasePresenter<FixedDepositCallback> implements FixedDepositDetailsView<FixedDepositCallback> {

    @Inject
    public FixedDepositPresenter3(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showAccountList(TerminateFixedDepositRequest accountList) {
        // Sends through terminateFd; showAccountDetails sends the same request type through
        // terminateFdAccount instead, and both report to the same callback.
        Disposable temp = apiService.terminateFd(accountList)
                .subscribe(new ApiResponseHandler<TerminateFDAccountResponse>(true, accountList, TerminateFDAccountResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TerminateFDAccountResponse response) {
                        // The log text is the same in showAccountDetails, so log lines from the
                        // two calls cannot be told apart.
                        Logger2.debugFormat("invokeRetrieveFDQuote:: response %s", response.toString() );
                        FixedDepositPresenter3.this.getView().onTerminateFdResponse( response );
                    }
                },errorHandler);
        addSubscription( temp );
    }

    @Override
    public void showFixedDepositDetails(FDDetailsResponse fdDetailsResponse, String maturityInstructionType, String rolloverType) {

        // Most fields come from the current deposit details. Only the new instruction and the
        // rollover type come from the caller, and the old instruction is copied so that both are
        // sent.
        AdministerFDMaturityRequest administerFDMaturityRequest = new AdministerFDMaturityRequest();
        administerFDMaturityRequest.setProductType( fdDetailsResponse.getProdType() );
        // The account ID is read from the session store under key refId and cast to String; a
        // stored value of another type throws ClassCastException here.
        administerFDMaturityRequest.setAccountID((String) sessionStore.getData("refId"));
        administerFDMaturityRequest.setMaturityInstr( maturityInstructionType );
        administerFDMaturityRequest.setOldMaturityInstr( fdDetailsResponse.getMaturityInstrType() );
        administerFDMaturityRequest.setRolloverType( rolloverType );
        administerFDMaturityRequest.setNewSchemeType( fdDetailsResponse.getNewSchemeType() );
        administerFDMaturityRequest.setPeriodCount( fdDetailsResponse.getPeriodCount() );
        administerFDMaturityRequest.setPeriodType( fdDetailsResponse.getPeriodType() );
        administerFDMaturityRequest.setOTPTitle( "Maturity Instruction" );
        Disposable temp = apiService.administerFdMaturity(administerFDMaturityRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, administerFDMaturityRequest, BaseResponse.class, getView()) {

                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // Success yields only a BaseResponse, which is passed unchanged to
                        // onBaseResponse.
                        FixedDepositPresenter3.this.getView().onBaseResponse( response );
                    }
                },errorHandler);
        addSubscription( temp );
    }

    @Override
    public void showTransactionInfo(TransactionInfo transactionInfo) {
        // Results are delivered only through onFdHolidayInquiry.
        // The holiday inquiry is sent as its service request, carrying the maturity date.
        FixedDepositHolidayRequest holidayRequest = new FixedDepositHolidayRequest();
        holidayRequest.setMaturityDate(transactionInfo.getMaturityDate());
        Disposable temp = apiService.getFdHolidayInquiry(holidayRequest)
                .subscribe(new ApiResponseHandler<FDHolidayInquiryResponse>(true, holidayRequest, FDHolidayInquiryResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FDHolidayInquiryResponse response) {
                        FixedDepositPresenter3.this.getView().onFdHolidayInquiry( response );
                    }
                },errorHandler);
        addSubscription( temp );
    }

    @Override
    public void showAccountDetails(TerminateFixedDepositRequest accountInfo) {
        // Same flow as showAccountList, but sent through terminateFdAccount.
        Disposable temp = apiService.terminateFdAccount(accountInfo)
                .subscribe(new ApiResponseHandler<TerminateFDAccountResponse>(true, accountInfo, TerminateFDAccountResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TerminateFDAccountResponse response) {
                        Logger2.debugFormat("invokeRetrieveFDQuote:: response %s", response.toString() );
                        FixedDepositPresenter3.this.getView().onTerminateFdResponse( response );
                    }
                },errorHandler);
        addSubscription( temp );
    }
}
