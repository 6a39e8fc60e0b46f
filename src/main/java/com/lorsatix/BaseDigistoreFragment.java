/*
 * Gives every DigistoreView callback an empty body and makes layoutId return 0. A concrete
 * digistore fragment extends AppBaseFragment with its presenter type P and overrides only the
 * callbacks its screen handles. Any response or message that is not overridden is silently
 * dropped, and nothing here touches the views or the presenter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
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

public abstract class BaseDigistoreFragment<P extends BasePresenterContract> extends AppBaseFragment<P> implements DigistoreView {

    /**
     * By default, account and fund-transfer results (the summary, limits, evaluation, details and
     * reference string) are ignored.
     */
    @Override
    public void showAccountSummary(PayeeResponse accountSummaryResponse) {

    }

    @Override
    public void onTransactionLimitsLoaded(TransactionsLimitsResponse transactionsLimitsResponse) {

    }

    @Override
    public void onFundTransferEvaluated(EvaluateFundTransferResponse evaluateFundTransferResponse) {

    }

    @Override
    public void showDetails(FundTransferResponse responseBody) {

    }

    @Override
    public void showTransactionRef(String transactionReferenceResponse) {

    }

    /**
     * Biller, bill-payment, reminder and top-up results are ignored unless a subclass overrides
     * the matching method.
     */
    @Override
    public void onBillersLoaded(GetBillersCompositeResponse response) {

    }

    @Override
    public void onBillPaymentExecuted(ExecuteBillPaymentResponse response) {

    }

    @Override
    public void onBillReminderAdded(AddBillPaymentReminderResponse response) {

    }

    @Override
    public void onTopupTransactionsLoaded(RetrieveTopupTransactionsResponse response) {

    }

    @Override
    public void onTopupCompleted(TopupTransactionResponse response) {

    }

    /**
     * Message callbacks, from toast to dialog title, show nothing here; a subclass that needs user
     * feedback has to override each one it relies on.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showValidationError(String message) {

    }

    @Override
    public void showNetworkError(String message) {

    }

    @Override
    public void showProgressMessage(String message) {

    }

    @Override
    public void showDialog(String title) {

    }

    /**
     * Recharge and NFC callbacks, including the balance update, command, new-applet and reversal
     * results, do nothing by default.
     */
    @Override
    public void onRechargeExecuted(ExecuteBillPaymentRechargeResponse response) {

    }

    @Override
    public void onNfcBalanceUpdated(NfcBalanceUpdateInquiryResponse nfcBalance) {

    }


    @Override
    public void onNfcCommandSent(NfcSendCommandResponse nfcSendCommandResponse) {

    }

    @Override
    public void onNfcNewAppletSent(NfcSendCommandNewAppletResponse nfcSendAppletCommandResponse) {

    }

    /**
     * The listing, free text and balance string are ignored by default.
     */
    @Override
    public void showListing(BannerResponse responseBody) {

    }

    @Override
    public void showMessageText(String message) {

    }

    @Override
    public void showBalance(String balance) {

    }


    @Override
    public void onRechargePlansLoaded(RechargePlansListResponse response) {

    }

    @Override
    public void onNfcReversalCompleted(NfcReversalAppletResponse reversalAppletResponse) {

    }

    /**
     * Loan details arrive as EmptyApiResponse and are ignored here.
     */
    @Override
    public void showLoanDetails(EmptyApiResponse response) {

    }

    /**
     * Generic responses are ignored unless a subclass overrides this.
     */
    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    /**
     * 0 is not a valid Android resource id, so each subclass that relies on this for its layout
     * has to override it.
     */
    @Override
    public int layoutId() {
        return 0;
    }


}
