package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RetrieveRechargePlansRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

/**
 * Presenter contract of the Digistore screens (bill payment, recharge, e-money): the shared
 * presenter calls plus the Digistore requests these screens send. Results come back through the
 * screen's DigistoreView callbacks.
 */
public interface BaseFragmentView<V extends MvpView> extends BaseDigistorePresenter<V> {

    void getBillersComposite(GetBillersCompositeRequest request);

    void retrieveTransactionLimits();

    void retrieveOtherAccounts();

    void retrieveAccounts();

    OtherAccountsResponse.AcctDetl getSelectedAccount();

    void retrieveTopupTransactions();

    void evaluatePaymentDetails(EvaluatePaymentDetailsRequest request);

    void retrieveRechargePlans(RetrieveRechargePlansRequest request);

    void executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest request);

    void executeBillPayment(ExecuteBillPaymentRequest request);

    void executeFundTransfer(FundTransferRequest request);

    void addBillPaymentReminder(AddBillPaymentReminderRequest request);

    void retrieveBeneficiaryName(BeneficiaryNameRequest request);

    void evaluateFundTransfer(EvaluateFundTransferRequest request);

    void submitPreconfirmAuditLog(FtPreconfirmAuditRequest request);

    void submitBalanceUpdate(NfcBalanceUpdateRequest request, boolean showProgress);

    void submitReversal(NfcReversalRequest request);

    void sendNewAppletCommand(NfcSendCommandNewAppletRequest request);

    void submitSendCommandRetry(NfcSendCommandRetryRequest request, boolean showProgress);

    void submitNewAppletSession(NfcConfirmSessionRequest request);

    /**
     * The customer's savings product, as the common presenter finds it.
     */
    default ProdInqResponse getProdInqResponse(LoginResponse loginResponse) {
        return findSavingsProduct(loginResponse);
    }

    /**
     * The e-money top-up of the deep link screen starts with the transaction limits (the screen
     * then asks for the billers).
     */
    default void startTransfer() {
        retrieveTransactionLimits();
    }

    /** The billers of the deep link screen's top-up. */
    default void requestBillers(GetBillersCompositeRequest request) {
        getBillersComposite(request);
    }
}
