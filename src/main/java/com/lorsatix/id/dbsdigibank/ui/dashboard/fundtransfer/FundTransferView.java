/*
 * Declares the operations a fund transfer screen contract offers. These cover filtering, picking
 * and appending accounts; submitting, confirming and retrying payment orders; status checks;
 * showing transfer modes, summaries, rates, fees and results; and reporting errors. Any
 * implementer must provide every abstract method. Three default methods take load-style names and
 * forward their arguments to other abstract methods, so their effect is whatever the
 * implementation of showError, showTransferError or onTransferComplete does.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import androidx.annotation.Nullable;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.BeneficiaryNameRequest;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.EvaluateFundTransferRequest;
import com.lorsatix.FtPreconfirmAuditRequest;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.LimitDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * V must be a subtype of ErrorCodeRules, and it is passed through unchanged to
 * BasePresenterContract.
 */
public interface FundTransferView <V extends ErrorCodeRules> extends BasePresenterContract<V> {
    @Override
    List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> responseList);

    OtherAccountsResponse.AcctDetl pickDefaultAccount(List<OtherAccountsResponse.AcctDetl> currentAcctList);

    ArrayList<OtherAccountsResponse.AcctDetl> filterAccountList(ArrayList<OtherAccountsResponse.AcctDetl> otherPayeeList);

    List<OtherAccountsResponse.AcctDetl> appendAccount(List<OtherAccountsResponse.AcctDetl> acctDetls, OtherAccountsResponse.AcctDetl accountDetl);

    void submitPaymentOrder(PaymentOrderRequest paymentOrderRequest, String action);

    void confirmPaymentOrder(PaymentOrderRequest paymentOrderRequest, String action);

    void retryPaymentOrder(PaymentOrderRequest paymentOrderRequest, String action);

    void  checkTransferStatus(FundTransferStatusCheckRequest statusRetryRequest, String action);

    void refreshAccounts();

    void showTransferMode(FundTransferModeResponse fundTransferModeResponse);

    void showBankTransfer(TransactionsLimitsResponse limitsResponse, String transferModeLabel, String bankName, RetrieveBankDetailsResponse.BanksList banksList, boolean isSwiftCode, FundTransferModeResponse fundTransferModeResponse);

    OtherAccountsResponse.AcctDetl findAccountByNumber(ArrayList<OtherAccountsResponse.AcctDetl> otherPayeeList, String acctId);

    void showProgressDialog();

    EvaluateFundTransferResponse.PaySysDetl getPaySysDetail(EvaluateFundTransferResponse evaluateFundTransferResponse, String paySystem);

    void showCashLineCard(TransactionsLimitsResponse limitsResponse, String transferModeLabel, @Nullable PayeesListResponse.CLList clList, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl);

    String formatAccountLabel(String aliasName);

    void showTransferError(String errorTitle, String errorMsg);

    String getErrorMessage(LimitDetailsResponse limitDetailsResponse);

    void verifyBiFastAccount(BiFastAccountVerificationRequest biFastAccountVerificationRequest);

    void validateTransfer(FundTransferRequest fundTransferRequest);

    void submitTransfer(FundTransferRequest fundTransferRequest);

    void showValidationResult(BeneficiaryNameRequest beneficiaryNameRequest);

    void showRateDetails(EvaluateFundTransferRequest fundTransferRequest);

    void showSmartPricing(FundDisbursementRequest fundDisbursementRequest);

    void showEvaluationResult(FundTransferDetails fundTransferDetails, String referenceNumber);

    void showTransferResult(FundTransferDetails fundTransferDetails, String referenceNumber);

    /**
     * There are six parameters, five of them strings in a fixed order (status, reference, body,
     * title, message), so callers must keep that positional order.
     */
    void showTransferStatus(FundTransferDetails fundTransferDetails, String transactionStatus, String referenceNumber, String messageBody, String errorTitle, String errorMsg);

    void showFeeDetails(FtPreconfirmAuditRequest ftPreconfirmAuditRequest);

    void onTransferComplete();

    boolean isAccountSelectable(OtherAccountsResponse.AcctDetl accountDetl);

    String getTransferModeLabel(FundTransferModeResponse fundTransferModeResponse, boolean isInstaPay);

    /**
     * Returns a raw ArrayList, so callers receive the elements as Object and must cast them.
     */
    ArrayList subListAccounts(ArrayList<OtherAccountsResponse.AcctDetl> filteredActList, int subListSize);

    void showTransferSummary(TransactionsLimitsResponse limitsResponse, String transferModeLabel, String bankName, PayeesListResponse.PayeeList payeeList, FundTransferModeResponse fundTransferModeResponse);

    void showError(String error);

    /**
     * Loads the BI-FAST bank list for the bank code (the presenter's showError does the request).
     */
    default void loadBiFastBankList(String bankCode) {
        // Passes bankCode to showError as its only argument, and an implementation may override
        // this default.
        showError(bankCode);
    }

    /**
     * Loads the BI-FAST payment limits of the account (the presenter's showTransferError does the
     * request).
     */
    default void loadTransferLimitDetails(String accountNumber, String accountType) {
        // Forwards by position: accountNumber becomes showTransferError's errorTitle and
        // accountType becomes its errorMsg.
        showTransferError(accountNumber, accountType);
    }

    /**
     * Loads the BI-FAST purposes of transfer (the presenter's onTransferComplete does the request).
     */
    default void fetchTransferPurposes() {
        // Takes no arguments and simply runs onTransferComplete.
        onTransferComplete();
    }
}
