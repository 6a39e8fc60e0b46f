package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcBalanceUpdateInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcReversalAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandNewAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RetrieveRechargePlansRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The presenter of the digistore screens (top-up, bill payment, e-money): each request goes out
 * through the ApiClient bound under "api" and its answer comes back through the DigistoreView
 * callback of the same subject. Failures go to the shared errorHandler.
 */
public class DigistorePresenter extends BasePresenter<DigistoreView> implements BaseFragmentView<DigistoreView> {

    /**
     * The debit account found by the last retrieveAccounts call: the primary savings account.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    @Inject
    public DigistorePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void getBillersComposite(GetBillersCompositeRequest request) {
        addSubscription(apiService.getBillersComposite(request)
                .subscribe(new ApiResponseHandler<GetBillersCompositeResponse>(true, request, GetBillersCompositeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull GetBillersCompositeResponse response) {
                        getView().onBillersLoaded(response);
                    }
                }, errorHandler));
    }

    /**
     * Asks for the top-up limits (the TOPUP marker, as the other limit requests send) and caches
     * them under retrieveTransactionLimits before the view hears of them.
     */
    @Override
    public void retrieveTransactionLimits() {
        TopUpRequest topUpRequest = new TopUpRequest();
        topUpRequest.setTopUP("TOPUP");
        addSubscription(apiService.getTransactionsLimits(topUpRequest)
                .subscribe(new ApiResponseHandler<TransactionsLimitsResponse>(true, topUpRequest, TransactionsLimitsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TransactionsLimitsResponse response) {
                        sessionStore.putData("retrieveTransactionLimits", response);
                        getView().onTransactionLimitsLoaded(response);
                    }
                }, errorHandler));
    }

    @Override
    public void retrieveOtherAccounts() {
        requestOtherAccounts();
    }

    /**
     * Loads the customer's accounts, caches them under viewOtherAccounts and picks the primary
     * savings account as the one to pay from; the view then reads it with getSelectedAccount.
     */
    @Override
    public void retrieveAccounts() {
        MBBaseRequest accountsRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        addSubscription(apiService.getOtherAccounts(accountsRequest)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, accountsRequest, OtherAccountsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        sessionStore.putData("viewOtherAccounts", response);
                        if (response.getAcctDetl() != null) {
                            selectedAccount = DigibankUtils.findPrimarySavingsAccount(response.getAcctDetl());
                        }
                        getView().onAccountsRetrieved(response);
                    }
                }, errorHandler));
    }

    @Override
    public OtherAccountsResponse.AcctDetl getSelectedAccount() {
        return selectedAccount;
    }

    @Override
    public void retrieveTopupTransactions() {
        MBBaseRequest topupTransactionRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveTopupTransactions";
            }
        };
        addSubscription(apiService.getTopupTransactions(topupTransactionRequest)
                .subscribe(new ApiResponseHandler<RetrieveTopupTransactionsResponse>(true, topupTransactionRequest, RetrieveTopupTransactionsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveTopupTransactionsResponse response) {
                        getView().onTopupTransactionsLoaded(response);
                    }
                }, errorHandler));
    }

    @Override
    public void evaluatePaymentDetails(EvaluatePaymentDetailsRequest request) {
        addSubscription(apiService.evaluatePaymentDetails(request)
                .subscribe(new ApiResponseHandler<TopupTransactionResponse>(true, request, TopupTransactionResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TopupTransactionResponse response) {
                        getView().onTopupCompleted(response);
                    }
                }, errorHandler));
    }

    @Override
    public void retrieveRechargePlans(RetrieveRechargePlansRequest request) {
        addSubscription(apiService.getRechargePlans(request)
                .subscribe(new ApiResponseHandler<RechargePlansListResponse>(true, request, RechargePlansListResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RechargePlansListResponse response) {
                        getView().onRechargePlansLoaded(response);
                    }
                }, errorHandler));
    }

    @Override
    public void executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest request) {
        addSubscription(apiService.executeBillPaymentRecharge(request)
                .subscribe(new ApiResponseHandler<ExecuteBillPaymentRechargeResponse>(true, request, ExecuteBillPaymentRechargeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ExecuteBillPaymentRechargeResponse response) {
                        getView().onRechargeExecuted(response);
                    }
                }, errorHandler));
    }

    @Override
    public void executeBillPayment(ExecuteBillPaymentRequest request) {
        addSubscription(apiService.executeBillPayment(request)
                .subscribe(new ApiResponseHandler<ExecuteBillPaymentResponse>(true, request, ExecuteBillPaymentResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ExecuteBillPaymentResponse response) {
                        getView().onBillPaymentExecuted(response);
                    }
                }, errorHandler));
    }

    /**
     * The bill payment to a new card: the screen sends it here and shows the result through
     * onNewCardPaymentSuccess.
     */
    @Override
    public void executeFundTransfer(FundTransferRequest request) {
        addSubscription(apiService.fundTransfer(request)
                .subscribe(new ApiResponseHandler<FundTransferResponse>(true, request, FundTransferResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FundTransferResponse response) {
                        getView().onNewCardPaymentSuccess(response);
                    }
                }, errorHandler));
    }

    @Override
    public void addBillPaymentReminder(AddBillPaymentReminderRequest request) {
        addSubscription(apiService.addBillPaymentReminder(request)
                .subscribe(new ApiResponseHandler<AddBillPaymentReminderResponse>(true, request, AddBillPaymentReminderResponse.class, getView()) {
                    @Override
                    public void process(@NonNull AddBillPaymentReminderResponse response) {
                        getView().onBillReminderAdded(response);
                    }
                }, errorHandler));
    }

    @Override
    public void retrieveBeneficiaryName(BeneficiaryNameRequest request) {
        addSubscription(apiService.getBeneficiaryName(request)
                .subscribe(new ApiResponseHandler<PayeeResponse>(true, request, PayeeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull PayeeResponse response) {
                        getView().showAccountSummary(response);
                    }
                }, errorHandler));
    }

    @Override
    public void evaluateFundTransfer(EvaluateFundTransferRequest request) {
        addSubscription(apiService.evaluateFundTransfer(request)
                .subscribe(new ApiResponseHandler<EvaluateFundTransferResponse>(true, request, EvaluateFundTransferResponse.class, getView()) {
                    @Override
                    public void process(@NonNull EvaluateFundTransferResponse response) {
                        sessionStore.putData("evaluateFundTransfer", response);
                        getView().onFundTransferEvaluated(response);
                    }
                }, errorHandler));
    }

    /**
     * Records the pre-confirmation audit of a payment. The screen moves on without waiting, so
     * the call runs without the progress indicator and its answer is not shown.
     */
    @Override
    public void submitPreconfirmAuditLog(FtPreconfirmAuditRequest request) {
        addSubscription(apiService.auditFtPreconfirm(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(false, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                    }
                }, errorHandler));
    }

    @Override
    public void submitBalanceUpdate(NfcBalanceUpdateRequest request, boolean showProgress) {
        addSubscription(apiService.getNfcBalanceUpdateInquiry(request)
                .subscribe(new ApiResponseHandler<NfcBalanceUpdateInquiryResponse>(showProgress, request, NfcBalanceUpdateInquiryResponse.class, getView()) {
                    @Override
                    public void process(@NonNull NfcBalanceUpdateInquiryResponse response) {
                        getView().onNfcBalanceUpdated(response);
                    }
                }, errorHandler));
    }

    @Override
    public void submitReversal(NfcReversalRequest request) {
        addSubscription(apiService.sendNfcReversalApplet(request)
                .subscribe(new ApiResponseHandler<NfcReversalAppletResponse>(true, request, NfcReversalAppletResponse.class, getView()) {
                    @Override
                    public void process(@NonNull NfcReversalAppletResponse response) {
                        getView().onNfcReversalCompleted(response);
                    }
                }, errorHandler));
    }

    /**
     * The new-applet command goes out as the API's send-command request: the two request classes
     * carry the same fields under the same names, so the screen's values are copied across.
     */
    @Override
    public void sendNewAppletCommand(NfcSendCommandNewAppletRequest request) {
        Gson gson = new Gson();
        NfcSendCommandRequest commandRequest = gson.fromJson(gson.toJson(request), NfcSendCommandRequest.class);
        addSubscription(apiService.sendNfcCommandNewApplet(commandRequest)
                .subscribe(new ApiResponseHandler<NfcSendCommandNewAppletResponse>(true, commandRequest, NfcSendCommandNewAppletResponse.class, getView()) {
                    @Override
                    public void process(@NonNull NfcSendCommandNewAppletResponse response) {
                        getView().onNfcNewAppletSent(response);
                    }
                }, errorHandler));
    }

    @Override
    public void submitSendCommandRetry(NfcSendCommandRetryRequest request, boolean showProgress) {
        addSubscription(apiService.sendNfcCommand(request)
                .subscribe(new ApiResponseHandler<NfcSendCommandResponse>(showProgress, request, NfcSendCommandResponse.class, getView()) {
                    @Override
                    public void process(@NonNull NfcSendCommandResponse response) {
                        getView().onNfcCommandSent(response);
                    }
                }, errorHandler));
    }

    /**
     * Confirms the card session after the new balance was written; the screen reports the
     * result through showLoanDetails, its EmptyApiResponse callback.
     */
    @Override
    public void submitNewAppletSession(NfcConfirmSessionRequest request) {
        addSubscription(apiService.confirmNfcSession(request)
                .subscribe(new ApiResponseHandler<EmptyApiResponse>(true, request, EmptyApiResponse.class, getView()) {
                    @Override
                    public void process(@NonNull EmptyApiResponse response) {
                        getView().showLoanDetails(response);
                    }
                }, errorHandler));
    }
}
