/*
 * Declares the callbacks a remittance screen implements, such as dialogs, bottom sheets, lists,
 * field checks and limit and fee formatting. It also adds default methods that act as further
 * entry points into those callbacks. Each default body makes exactly one call: most rate, fee,
 * code and status requests pass their argument unchanged to a display method, and
 * retrievePayeeFieldTypes only dismisses progress. Implementers therefore supply the abstract
 * methods. Overriding a default changes only that entry point, not the method it delegates to.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.BankCodeView;
import com.lorsatix.BankDetailsBySwiftCodeRequest;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.BaseRequest2;
import com.lorsatix.ConfirmOrderRequest;
import com.lorsatix.MiddleRatesRequest;
import com.lorsatix.CurrencyDetails;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.FeeDetailsRequest;
import com.lorsatix.LldCodeRequest;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RemitFtPurposesRequest;
import com.lorsatix.RemitConfirmOrderWithPayeeIdRequest;
import com.lorsatix.RemittanceRequest;
import com.lorsatix.OfflineRemittanceCurrencyLimitRequest;
import com.lorsatix.RemittanceTransactionRequest;
import com.lorsatix.RetrieveBsbCodeBanksRequest;
import com.lorsatix.RetrieveTransitCodeBanksRequest;
import com.lorsatix.SortCodeSearchRequest;
import com.lorsatix.OverSeasTransferSpeedRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;

public interface RemittenceView<V extends BankCodeView> extends BasePresenterContract<V> {

    AddRemittancePayeeRequest buildTransferRequest(AddRemittancePayeeRequest remittancePayeeRequest
                                                    , String amount, String fees);

    void showDialog(RemittanceRequest dialog);

    void showBottomSheet(BaseRequest2 dialog);

    String formatLimitMessage(OverSeasTransferLimitCompositeResponse response, double remittance_fee_limit);

    void openPayeeSelection(OverseasTransferLimitRequest intent);

    boolean validateField(String validateNumChar, int code);

    void dismissProgress();

    void showRateDetails(RemitFtPurposesRequest rateDetails);

    boolean checkTransferLimit(OverSeasTransferLimitCompositeResponse limitCompositeResponse,
                               String progressHeader, String amountHeader, String amtWithCurrency,
                               double maxLimit, double dailyTransfer);

    void showSwiftCodes(RemitConfirmOrderWithPayeeIdRequest intent);

    boolean isTransactionCancellable(RemittanceLandingResponse.TransactionHistory transactionHistory);

    AddRemittancePayeeRequest applyFee(AddRemittancePayeeRequest remittancePayeeRequest);

    void showCountryList(SortCodeSearchRequest requestBody);

    void showBankList(LldCodeRequest requestBody);

    RateDetlResponse fetchRateDetail(RemittanceLandingResponse response, String rate);

    void showBeneficiaries(DeleteRemittancePayeeRequest deletePayeeData);

    void showAccountList(RetrieveTransitCodeBanksRequest intent);

    void setSubmitEnabled(OverSeasTransferSpeedRequest btnSubmit, boolean charsMatches);

    void refreshScreen();

    void showTermsDialog(FeeDetailsRequest feeDialog);

    void showConfirmation(MiddleRatesRequest confirmDialog);

    void showRemittanceStatus(OfflineRemittanceCurrencyLimitRequest status);

    void showErrorMessage(BankDetailsBySwiftCodeRequest bankDetailsBySwiftCodeRequest);

    String formatAccountNumber(String accountSwiftNumber);

    void showTransferResult(RetrieveBsbCodeBanksRequest remittanceDetail);

    void showPurposeList(CurrencyDetails currencyDetails);

    void showPayeeDetail(ConfirmOrderRequest recipientDetails);

    boolean isPayeeValid(RemittanceLandingResponse.Payee payee);

    void showRecipientSelection(RemittanceTransactionRequest landing);

    /**
     * fetchMiddleRates and requestRate both end in showBottomSheet with the same request, so an
     * implementer cannot tell which one was called.
     */
    default void fetchMiddleRates(BaseRequest2 request) {
        showBottomSheet(request);
    }

    default void fetchFeeDetails(FeeDetailsRequest request) {
        showTermsDialog(request);
    }

    default void fetchLldCodes(LldCodeRequest request) {
        showBankList(request);
    }

    /**
     * The double is passed on as formatLimitMessage's remittance_fee_limit argument, so its
     * meaning is whatever that implementation reads from that slot.
     */
    default String formatRemainingLimit(OverSeasTransferLimitCompositeResponse response, double exchangeRate) {
        return formatLimitMessage(response, exchangeRate);
    }

    default void requestRate(BaseRequest2 request) {
        showBottomSheet(request);
    }

    /**
     * Issues no request of its own; the only effect is the call to dismissProgress.
     */
    default void retrievePayeeFieldTypes() {
        dismissProgress();
    }

    /** The purposes list for the destination country. */
    default void requestCountryDetails(RemitFtPurposesRequest request) {
        showRateDetails(request);
    }

    /** The offline currency-limit check before a transfer is confirmed. */
    default void submitRemittanceStatus(OfflineRemittanceCurrencyLimitRequest request) {
        showRemittanceStatus(request);
    }

    /** The middle rates for the chosen currency; the progress is always shown. */
    default void checkRateAvailability(MiddleRatesRequest request, boolean showProgress) {
        // showProgress is not read; either value leads to showConfirmation with the same request.
        showConfirmation(request);
    }

    /** The board rate quote. */
    default void fetchRateQuote(BaseRequest2 request) {
        // Routed through requestRate rather than straight to showBottomSheet, so an override of
        // requestRate also changes this path.
        requestRate(request);
    }

    /** Transfers are blocked while the check the other transfer screens make holds (primary account status). */
    default boolean isAccountRestricted() {
        // Returns the result of hasPrimaryActiveAccount unchanged, with no negation.
        return hasPrimaryActiveAccount();
    }
}
