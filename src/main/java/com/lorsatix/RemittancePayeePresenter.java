package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the payee detail screens: photo update, payee deletion (transfer, cashline and
 * remittance payees) and the confirmed termination. Replies go to the screen's callbacks.
 */
public class RemittancePayeePresenter extends BasePresenter<ResponseCallback3> implements CreditCardView<ResponseCallback3> {

    @Inject
    public RemittancePayeePresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /** Uploads the payee photo (administerFTPayee); the reply goes to onResponse. */
    @Override
    public void showStatement(AdministerFtPayeeRequest request) {
        addDisposable(apiService.administerFtPayee(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        RemittancePayeePresenter.this.getView().onResponse(response);
                    }
                }, errorHandler));
    }

    /** Confirmed termination of a payee (terminateFTPayeeWithSI); the reply goes to onSuccessResponse. */
    @Override
    public void showTransactionHistory(TerminatePayeeRequest request) {
        addDisposable(apiService.terminatePayee(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        RemittancePayeePresenter.this.getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }

    /** Deletes a remittance payee; as in RemittancePresenter, the reply is cached and goes to onData. */
    @Override
    public void showCardDetails(DeleteRemittancePayeeRequest request) {
        addDisposable(apiService.deleteRemittancePayee(request)
                .subscribe(new ApiResponseHandler<DashboardRefreshEvent>(true, request, DashboardRefreshEvent.class, getView()) {
                    @Override
                    public void process(@NonNull DashboardRefreshEvent response) {
                        sessionStore.put("deleteRemittancePayee", response);
                        RemittancePayeePresenter.this.getView().onData(response);
                    }
                }, errorHandler));
    }

    /** Deletes a transfer payee (terminateFTPayee); the reply goes to onSuccessResponse. */
    @Override
    public void showLoanOffer(DeletePayeeRequest request) {
        addDisposable(apiService.terminateFtPayee(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        RemittancePayeePresenter.this.getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }

    /** Deletes a cashline payee (terminateCCCLPayee); the reply goes to onSuccessResponse. */
    @Override
    public void showRewardsSummary(AccountsResponse request) {
        addDisposable(apiService.submitAccounts(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        RemittancePayeePresenter.this.getView().onSuccessResponse(response);
                    }
                }, errorHandler));
    }
}
