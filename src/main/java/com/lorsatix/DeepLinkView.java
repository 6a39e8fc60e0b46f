package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

/**
 * The screen that resolves a deep link code: it opens the screen the code stands for, or shows a
 * deep link error, and takes the results of the requests the code needs.
 */
public interface DeepLinkView extends LoginView {

    void showDeepLinkError(boolean exitEnabled, int errorType);

    void requestProducts();

    void onUlDeepLink(String code);

    void onFlowLaunchRequested();

    void onFlowFinished();

    void onAsyncTransaction(AsyncTransactionResponse response);

    void onActionResponse(BaseResponse response);

    void onFixedDepositAccounts(OtherAccountsResponse response);

    void openBillPaymentDetails(TopupTransactionResponse paymentDetails);

    void openCardSummary(CardEventSource eventSource);

    void openDebitCardActivity();

    void openBillPaymentOrSavings();

    void openBioVerification();

    void openSpendingSummary();

    void openOffersMain();

    void openDigiSurprise();

    void openDocumentUploadFlow();

    void openMgm();

    void openRecBillerCategory();

    void openPurchaseBondList();

    void openLiveBetter();

    void openPlnTokenEnquiry();

    void onEMoneySelected();

    void onRmScheduleCall();

    void onRmRequested();

    void onLayoutLoaded(String layout);

    void onOfferAuditResponse(BaseResponse response);

    void onSessionExpired(String message);

    void onDashboardNavigate();

    void onDashboardExit();

    void onExitToDashboard();

    void onDashboardError(String errorFlow);

    void requestOtp();

    void fetchCommonElevationRequested();

    void onBack(int callback, int errorType);


    void onMeterValidated(ValidateBillerMeterResponse response);

    void onBillPaymentDetailsLoaded(GetBillerPaymentDetailsResponse response);

    void onBillPaymentAccounts(OtherAccountsResponse response);

    void onBillRemindersSaved(SaveBillRemindersResponse response);

    void onSaveBillReminderVerified(VerifyTransactionPINResponse response);

    /** The screen asks its presenter for the customer's other accounts. */
    void requestOtherAccounts();
}
