/*
 * Screen contract for a digital store flow. A presenter reports biller, bill payment, reminder,
 * NFC card, recharge, top-up, fund transfer and limit results through the on… callbacks. It shows
 * texts, details and errors through the show… methods, alongside what LoginView adds. The four
 * default methods send specialised results to general ones: payment errors go to onBaseResponse,
 * account lists to onData, and both card payment successes to showDetails. An implementer
 * overrides them only to treat those cases apart.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcBalanceUpdateInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcReversalAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandNewAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;

public interface DigistoreView extends LoginView {
    void onBillersLoaded(GetBillersCompositeResponse response);

    void onBillPaymentExecuted(ExecuteBillPaymentResponse response);

    void onBillReminderAdded(AddBillPaymentReminderResponse response);

    /**
     * Four NFC callbacks report separately the balance update inquiry, a sent command, a command
     * to the new applet and a reversal.
     */
    void onNfcBalanceUpdated(NfcBalanceUpdateInquiryResponse response);

    void onNfcCommandSent(NfcSendCommandResponse response);

    void onNfcNewAppletSent(NfcSendCommandNewAppletResponse response);

    void onNfcReversalCompleted(NfcReversalAppletResponse response);

    void onRechargeExecuted(ExecuteBillPaymentRechargeResponse response);

    void onRechargePlansLoaded(RechargePlansListResponse response);

    void onTopupCompleted(TopupTransactionResponse response);

    void onTopupTransactionsLoaded(RetrieveTopupTransactionsResponse response);

    void showAccountSummary(PayeeResponse payeeResponse);

    void showTransactionRef(String ref);
    void showToast(String message);

    void showDialog(String message);

    void showBalance(String message);

    void showInfo(String message);

    void showListing(BannerResponse response);

    void showMessageText(String message);

    void showNetworkError(String message);

    void showProgressMessage(String message);

    void showSuccess(String message);

    void showWarning(String message);

    void onFundTransferEvaluated(EvaluateFundTransferResponse response);

    void onTransactionLimitsLoaded(TransactionsLimitsResponse response);

    /**
     * Both card payment success defaults end here, so changing this changes what they show unless
     * they are overridden too.
     */
    void showDetails(FundTransferResponse response);

    /**
     * Takes an EmptyApiResponse, not a loan specific type.
     */
    void showLoanDetails(EmptyApiResponse response);

    void showValidationError(String message);

    /**
     * By default onPaymentError also lands here, so screens that don't override it see failed
     * payments in this method.
     */
    void onBaseResponse(BaseResponse response);

    /** A failed payment: passed to the generic response handling unless the screen shows its own. */
    default void onPaymentError(BaseResponse response) {
        onBaseResponse(response);
    }

    /** The account list answer; passed to onData unless the screen handles it itself. */
    default void onAccountsRetrieved(Object response) {
        onData(response);
    }

    /** A payment to a new card went through. */
    default void onNewCardPaymentSuccess(FundTransferResponse response) {
        showDetails(response);
    }

    /** A payment to an own or saved card went through. */
    default void onSelfCardPaymentSuccess(FundTransferResponse response) {
        showDetails(response);
    }
}
