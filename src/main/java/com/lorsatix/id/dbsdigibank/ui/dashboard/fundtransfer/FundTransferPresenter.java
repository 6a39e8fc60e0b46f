/*
 * Validates transfer amounts against balance, per-transaction limits and minimum amounts, orders
 * and filters the customer's accounts for pickers, and starts the network calls of the transfer
 * flow. Amount checks report through the view's showError, where a message marks the first broken
 * rule and null clears it. Each network call subscribes an ApiResponseHandler and registers the
 * subscription with addDisposable. A success is handed to the view's onData, and most results are
 * also cached in the inherited sessionStore under a string key. showTransferMode writes a minimum
 * amount into the transfer-mode response that showTransferSummary and showBankTransfer later read,
 * so it has to run on that response first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ApiErrorHandler;
import com.lorsatix.ApiHeaders;
import com.lorsatix.BiFastRequest;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EvaluateFundTransferRequest;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.FtPreconfirmAuditRequest;
import com.lorsatix.BeneficiaryNameRequest;
import com.lorsatix.CorrelationIdGenerator;
import com.lorsatix.LimitDetailsResponse;
import com.lorsatix.PaymentLimitRequest;
import com.lorsatix.PayeeResponse;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.RetrievePayeeListRequest2;
import com.lorsatix.DigiInterbankLcyRequest;
import com.lorsatix.PayeeInterbankLcyRequest;
import com.lorsatix.PayeeBiFastRequest;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.RetrieveBankDetailsCallback;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;
import com.lorsatix.qris.utils.CommonUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Declares no fields, so every method works only from its arguments and inherited members:
 * apiService, sessionStore, context, gson, errorHandler, getView and addDisposable.
 */
public class FundTransferPresenter extends BasePresenter<ErrorCodeRules> implements FundTransferView<ErrorCodeRules> {

    /**
     * Built by constructor injection with the ApiClient bound under the "api" name, which goes
     * straight to BasePresenter.
     */
    @Inject
    public FundTransferPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Builds a new list of accounts that may receive a transfer, leaving out the account already
     * chosen (matched by account key). Input order is kept and the input list is not changed; a
     * null or empty list gives an empty result.
     */
    @Override
    public List<OtherAccountsResponse.AcctDetl> appendAccount(List<OtherAccountsResponse.AcctDetl> list, OtherAccountsResponse.AcctDetl acctDetl) {
        List<OtherAccountsResponse.AcctDetl> acctDetlList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (OtherAccountsResponse.AcctDetl acctDet : list) {
                // By Java precedence the test reads (DBMCA with MCA-transfer and transfer-in
                // flags, or any type with transfer and transfer-in flags) and not the excluded
                // account. Boolean.parseBoolean gives false for null or any text but "true" in any
                // case, so a missing flag drops the account. Example: a DBMCA account with
                // isEligibleForMcaFT "true" and isEligibleForTransferIn "TRUE" is kept unless its
                // key equals acctDetl's.
                if (("DBMCA".equalsIgnoreCase(acctDet.getAcctType()) && Boolean.parseBoolean(acctDet.getIsEligibleForMcaFT())
                        && Boolean.parseBoolean(acctDet.getIsEligibleForTransferIn())
                        || Boolean.parseBoolean(acctDet.getIsEligibleForFT())
                        && Boolean.parseBoolean(acctDet.getIsEligibleForTransferIn()))
                        && (acctDetl == null || !acctDetl.getAccountkey().equals(acctDet.getAccountkey()))) {
                    acctDetlList.add(acctDet);
                }
            }
        }
        return acctDetlList;
    }

    /**
     * Returns a new list with primary accounts first, then the non-primary accounts
     * DigibankUtils.isDbhrsSaAccount accepts, each group in input order; every other account is
     * dropped.
     */
    @Override
    public ArrayList<OtherAccountsResponse.AcctDetl> filterAccountList(ArrayList<OtherAccountsResponse.AcctDetl> body) {
        ArrayList<OtherAccountsResponse.AcctDetl> filteredAccountList = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> selectableAccounts = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> dbhrsSaAccounts = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl body1 : body) {
            // Null entries and entries without an account type are skipped before any flag is
            // read.
            if (body1 == null || body1.getAcctType() == null) {
                continue;
            }
            if (body1.isPrimaryAcct()) {
                selectableAccounts.add(body1);
            } else {
                if (DigibankUtils.isDbhrsSaAccount(body1))
                    dbhrsSaAccounts.add(body1);
            }
        }
        filteredAccountList.addAll(selectableAccounts);
        filteredAccountList.addAll(dbhrsSaAccounts);
        return filteredAccountList;
    }

    /**
     * Checks an amount for a payee-list transfer and reports only the first rule it breaks, so the
     * order of the checks decides the message. When limitsResponse or its limit list is null,
     * nothing is reported, not even a clearing null.
     */
    @Override
    public void showTransferSummary(TransactionsLimitsResponse limitsResponse, String totalTransferAccountBalance, String transferAmount, @Nullable PayeesListResponse.PayeeList payeeList, FundTransferModeResponse transferModeResponse) {
        try {
            if (limitsResponse != null && limitsResponse.getTransactionLimit() != null) {
                TransactionsLimitsResponse.TransactionLimit transactionLimit = limitsResponse.getTransactionLimit().get(0);
                String perTranSKNAmnt;
                // Without a payee the intra bank limit applies
                boolean isIntraBank = payeeList == null || payeeList.getIntraBankAcctId() != null || payeeList.getIntraBankId() != null;
                // The balance is parsed before the amount, so a non-numeric balance also ends in
                // the catch below, which shows the zero-amount message with "0".
                long balance = Long.parseLong(totalTransferAccountBalance);
                if (isIntraBank) {
                    perTranSKNAmnt = transactionLimit.getPerTranIntraAmnt();
                } else {
                    // Interbank payees take the SKN limit when they carry an IFSC code and the
                    // RTOL limit otherwise.
                    perTranSKNAmnt = selectSknOrRtolLimit(payeeList, transactionLimit);
                }
                long limit = Long.parseLong(perTranSKNAmnt);
                // Whatever ValidationUtils2.nonDigitRegex matches is removed before parsing; an
                // amount left empty throws NumberFormatException and lands in the catch.
                long denom = Long.parseLong(transferAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                if (denom == 0) {
                    getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_zero_amount), transferAmount));
                } else if (denom > balance) {
                    getView().showError(String.format("%s %s", context.getString(R.string.error_transfer_limit_higher_than_balance), limitsResponse.getFormattedAvailBalAmt()));
                } else if (!isIntraBank && transferModeResponse != null && denom < transferModeResponse.getMinimumTransferAmount()) {
                    // The minimum applies only to interbank transfers given a mode response; its
                    // value is the one showTransferMode stored.
                    getView().showError(String.format(context.getString(R.string.pastram_dbmca_in_transfer_amount_min_error), DigibankUtils.formatAmountNoRp(String.valueOf(transferModeResponse.getMinimumTransferAmount()))));
                } else if (payeeList != null && denom > limit) {
                    // The limit check needs a payee, so without one the limit is parsed but never
                    // compared. The message shows the excess: limit 1000000 and amount 1250000
                    // give 250000 through formatRupiah.
                    getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_amount_limit), DigibankUtils.formatRupiah((denom - limit) + "")));
                } else {
                    getView().showError(null);
                }
            }
        } catch (NumberFormatException e) {
            getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_zero_amount), "0"));
        }
    }

    /**
     * Returns the first account isAccountSelectable accepts, that is the first DBHRS account of
     * product type SA, or null when there is none.
     */
    @Override
    public OtherAccountsResponse.AcctDetl pickDefaultAccount(List<OtherAccountsResponse.AcctDetl> accountsList) {
        for (OtherAccountsResponse.AcctDetl acctDetl : accountsList) {
            if (isAccountSelectable(acctDetl)) {
                return acctDetl;
            }
        }
        return null;
    }

    /**
     * Creates a payment order through the createSmartPricingPaymentOrderI endpoint, with headers
     * built from the page name.
     */
    @Override
    public void submitPaymentOrder(PaymentOrderRequest request, String pageName) {
        addDisposable(apiService.createSmartPricingPaymentOrderI(request, ApiHeaders.adobeHeaders(pageName)).subscribe(new ApiResponseHandler<SmartPricingPaymentOrderResponse>(true, request, SmartPricingPaymentOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull SmartPricingPaymentOrderResponse smartPricingPaymentOrderResponse) {
                // The response is cached before onData runs, so code the view runs from onData
                // already finds it under this key.
                sessionStore.putData("PaymentOrder/executePaymentOrder", smartPricingPaymentOrderResponse);
                getView().onData(smartPricingPaymentOrderResponse);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Fetches the payee list with payee images requested, caches it under "retrievePayeeList"
     * before the view gets it, and routes failures to the inherited errorHandler.
     */
    @Override
    public void showProgressDialog() {
        RetrievePayeeListRequest2 retrievePayeeListRequest = new RetrievePayeeListRequest2();
        retrievePayeeListRequest.setRetrievePayeeImage(true);
        addDisposable(apiService.getPayeesList(retrievePayeeListRequest).subscribe(new ApiResponseHandler<PayeesListResponse>(true, retrievePayeeListRequest, PayeesListResponse.class, getView()) {
            @Override
            public void process(@NonNull PayeesListResponse payeesListResponse) {
                sessionStore.putData("retrievePayeeList", payeesListResponse);
                getView().onData(payeesListResponse);
            }
        }, errorHandler));
    }

    /**
     * Serializes the transfer details to JSON with the inherited gson and sends that string as the
     * body field of a PayeeInterbankLcyRequest to initBiFastPaymentB.
     */
    @Override
    public void showTransferResult(FundTransferDetails fundTransferDetails, String pageTitle) {
        String resp = gson.toJson(fundTransferDetails);
        PayeeInterbankLcyRequest payeeInterbankLcyRequest = new PayeeInterbankLcyRequest();
        payeeInterbankLcyRequest.setPayeeInterbankLcyRequestBody(resp);
        Map<String, String> headers = ApiHeaders.dummyAdobeHeaders(pageTitle);
        addDisposable(apiService.initBiFastPaymentB(payeeInterbankLcyRequest, headers).subscribe(new ApiResponseHandler<BiFastPaymentInitResponse>(true, payeeInterbankLcyRequest, BiFastPaymentInitResponse.class, getView()) {
            @Override
            public void process(@NonNull BiFastPaymentInitResponse biFastPaymentInitResponse) {
                // The view is told before the cache write, so code run from onData cannot yet read
                // this result under "payeeInterbankLcy" and must use the argument.
                getView().onData(biFastPaymentInitResponse);
                sessionStore.putData("payeeInterbankLcy", biFastPaymentInitResponse);
            }
        }));
    }

    /**
     * Checks a cash line disbursement amount against the card's remaining limit, the lower
     * disbursement limit and an upper cap, reporting the first rule broken.
     */
    @Override
    public void showCashLineCard(TransactionsLimitsResponse limitsResponse, String transferAmount, @Nullable PayeesListResponse.CLList payeeList, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        try {
            // At most 90% of the remaining card limit
            long maxTransferAmount = Long.parseLong(cashLineCardDetl.getCardRemainLimitAmnt()) * 9 / 10;
            TransactionsLimitsResponse.TransactionLimit transactionLimit = limitsResponse.getTransactionLimit().get(0);
            // Without a payee the transfer counts as intra bank; with one, only a bank id equal to
            // "046", ignoring case, does.
            boolean isIntraBank = payeeList == null || payeeList.getClbankId().equalsIgnoreCase("046");
            long currentLimit = Long.parseLong(cashLineCardDetl.getCardRemainLimitAmnt());
            long minTransferAmount = Long.parseLong(isIntraBank ? transactionLimit.getPerTranLowerLimitDisbursIntraAmnt() : transactionLimit.getPerTranLowerLimitDisbursSKNAmnt());
            // Intra bank transfers are capped only by the 90% figure; interbank ones take the
            // smaller of the SKN disbursement limit and that figure, as the next check settles.
            long limit = isIntraBank ? maxTransferAmount : Long.parseLong(transactionLimit.getPerTranDisbursSKNAmnt());
            if (!isIntraBank && (maxTransferAmount < limit)) {
                limit = maxTransferAmount;
            }
            long denom = Long.parseLong(transferAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // Checks run as zero, above the full remaining limit, below the minimum, above the
            // cap. Example, intra bank with 1000000 remaining: 950000 passes the remaining-limit
            // check but fails the 900000 cap, so the current-limit message shows 900000.
            if (denom == 0) {
                getView().showError(context.getString(R.string.transfer_cashline_error_zero_amount));
            } else if (denom > currentLimit) {
                getView().showError(String.format("%s %s", context.getString(R.string.transfer_cashline_error_higher_limit), DigibankUtils.formatRupiah(currentLimit + "")));
            } else if (denom < minTransferAmount) {
                getView().showError(String.format("%s %s", context.getString(R.string.transfer_cashline_error_lesser_limit), DigibankUtils.formatRupiah(minTransferAmount + "")));
            } else if (denom > limit) {
                getView().showError(String.format("%s %s", context.getString(R.string.transfer_cashline_error_current_limit), DigibankUtils.formatRupiah(limit + "")));
            } else {
                getView().showError(null);
            }
        } catch (NumberFormatException e) {
            // Long.parseLong throws NumberFormatException for null or non-numeric text, so a bad
            // remaining limit, limit field or amount all end here with the same message.
            getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_zero_amount), "0"));
        }
    }

    /**
     * Same checks and order as showTransferSummary, for a bank picked from the bank list: the
     * caller decides intra bank, the interbank limit comes from the bank's pay systems, and the
     * limit check runs with no payee needed.
     */
    @Override
    public void showBankTransfer(TransactionsLimitsResponse limitsResponse, String totalTransferAccountBalance, String transferAmount, RetrieveBankDetailsResponse.BanksList banksList, boolean isIntraBank, FundTransferModeResponse modeResponse) {
        try {
            TransactionsLimitsResponse.TransactionLimit transactionLimit = limitsResponse.getTransactionLimit().get(0);
            long balance = Long.parseLong(totalTransferAccountBalance);
            String perTranSKNAmnt;
            if (isIntraBank) {
                perTranSKNAmnt = transactionLimit.getPerTranIntraAmnt();
            } else {
                // Reads the chosen bank's pay systems; see selectLimitByPaySystem for the
                // fallback.
                perTranSKNAmnt = selectLimitByPaySystem(transactionLimit, banksList);
            }
            long limit = Long.parseLong(perTranSKNAmnt);
            long denom = Long.parseLong(transferAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            if (denom == 0) {
                getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_zero_amount), transferAmount));
            } else if (denom > balance) {
                getView().showError(String.format("%s %s", context.getString(R.string.error_transfer_limit_higher_than_balance), limitsResponse.getFormattedAvailBalAmt()));
            } else if (!isIntraBank && modeResponse != null && denom < modeResponse.getMinimumTransferAmount()) {
                getView().showError(String.format(context.getString(R.string.pastram_dbmca_in_transfer_amount_min_error), DigibankUtils.formatAmountNoRp(String.valueOf(modeResponse.getMinimumTransferAmount()))));
            } else if (denom > limit) {
                // Example: SKN limit 500000 and amount 650000 show 150000 as the amount over the
                // limit.
                getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_amount_limit), DigibankUtils.formatRupiah((denom - limit) + "")));
            } else {
                getView().showError(null);
            }
        } catch (NumberFormatException e) {
            getView().showError(String.format("%s %s", context.getString(R.string.transfer_desturc_error_zero_amount), "0"));
        }
    }

    /**
     * Same flow as submitPaymentOrder through the createSmartPricingPaymentOrder endpoint; its
     * result replaces whatever submitPaymentOrder or retryPaymentOrder cached under the shared
     * key.
     */
    @Override
    public void confirmPaymentOrder(PaymentOrderRequest request, String pageName) {
        addDisposable(apiService.createSmartPricingPaymentOrder(request, ApiHeaders.adobeHeaders(pageName)).subscribe(new ApiResponseHandler<SmartPricingPaymentOrderResponse>(true, request, SmartPricingPaymentOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull SmartPricingPaymentOrderResponse smartPricingPaymentOrderResponse) {
                sessionStore.putData("PaymentOrder/executePaymentOrder", smartPricingPaymentOrderResponse);
                getView().onData(smartPricingPaymentOrderResponse);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Requests the BI-FAST bank list; the bank code goes only into the request headers, and the
     * body is an empty BiFastRequest.
     */
    @Override
    public void showError(String bankCode) {
        final BiFastRequest biFastRequest = new BiFastRequest();
        Map<String, String> headers = ApiHeaders.biFastBankListHeaders(bankCode);
        addDisposable(apiService.getBiFastBankList(biFastRequest, headers).subscribe(new ApiResponseHandler<BiFastBankListResponse>(false, biFastRequest, BiFastBankListResponse.class, getView()) {
            @Override
            public void process(@NonNull BiFastBankListResponse biFastBankListResponse) {
                // Cached under "payments/banks/bi-fast" before onData runs.
                sessionStore.putData("payments/banks/bi-fast", biFastBankListResponse);
                getView().onData(biFastBankListResponse);
            }
        }));
    }

    /**
     * Call BiFastAccountVerification
     *
     * @param request bi fast account verification
     */
    @Override
    public void verifyBiFastAccount(BiFastAccountVerificationRequest request) {
        // A fresh correlation id is generated on every call and passed apart from the default
        // headers.
        final String correlationId = CorrelationIdGenerator.generateCorrelationId();
        addDisposable(apiService.verifyBiFastAccount(correlationId, request, ApiHeaders.defaultHeaders())
                .subscribe(new ApiResponseHandler<BiFastAccountVerificationResponse>(true, request, BiFastAccountVerificationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BiFastAccountVerificationResponse response) {
                        // Only a response whose code equals "U000", ignoring case, reaches onData;
                        // any other code goes to the view's handleResponse, so a call that
                        // succeeds at the network level can still end there.
                        if ("U000".equalsIgnoreCase(response.getCode())) {
                            getView().onData(response);
                        } else {
                            getView().handleResponse(response);
                        }
                    }
                }, new ApiErrorHandler(getView())));
    }

    /**
     * Gets the Transfer Mode label
     *
     * @param fundTransferModeResponse The fund transfer mode response
     * @param isMax                    Flag to show if amount is max or min
     * @return String amount label of the mode of transfer
     */
    @Override
    public String getTransferModeLabel(FundTransferModeResponse fundTransferModeResponse, boolean isMax) {
        // Starts from "0", which stays the result when the response is null or holds no BI_FAST
        // mode.
        String transferModeLabel = "0";
        if (fundTransferModeResponse != null) {
            final List<FundTransferModeResponse.FundTransferModeModel> list = fundTransferModeResponse.getTransferModes();
            // The loop does not stop at a match, so with several BI_FAST modes the last one wins;
            // only the first entry of its detail list is read.
            for (FundTransferModeResponse.FundTransferModeModel model : list) {
                if ("BI_FAST".equals(model.getFtModeName())) {
                    if (isMax) {
                        transferModeLabel = (model.gettransferModeDetails().get(0)).getMaxAmount().getModeAmount();
                    } else {
                        transferModeLabel = (model.gettransferModeDetails().get(0)).getMinAmount().getModeAmount();
                    }
                }
            }
        }
        return transferModeLabel;
    }

    /**
     * Returns the empty-field message when the input is null or empty and null otherwise; no other
     * format check is made.
     */
    @Override
    public String formatAccountLabel(String userInputAccount) {
        String error = null;
        if (StringUtils4.isEmptyOrNull(userInputAccount)) {
            error = context.getString(R.string.bankTransfer_emptyError);
        }
        return error;
    }

    /**
     * Orders accounts for a picker: primary accounts, then at most one DBMCA account that passes
     * filterEligibleDBMCAAccount for the given filter, then every other non-primary account, each
     * group in input order.
     */
    @Override
    public ArrayList subListAccounts(ArrayList<OtherAccountsResponse.AcctDetl> body, int filter) {
        ArrayList<OtherAccountsResponse.AcctDetl> filteredAccountList = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> selectableAccounts = new ArrayList<>();
        ArrayList<OtherAccountsResponse.AcctDetl> unselectableAccounts = new ArrayList<>();
        OtherAccountsResponse.AcctDetl eligibleMCAAccount = null;
        for (OtherAccountsResponse.AcctDetl body1 : body) {
            if (body1 == null || body1.getAcctType() == null) {
                continue;
            }
            if (body1.isPrimaryAcct()) {
                selectableAccounts.add(body1);
            } else {
                if ("DBMCA".equalsIgnoreCase(body1.getAcctType())) {
                    // A later eligible DBMCA account replaces an earlier one, so the last eligible
                    // one is kept; DBMCA accounts that fail the check are dropped entirely.
                    if (filterEligibleDBMCAAccount(filter, body1))
                        eligibleMCAAccount = body1;
                } else {
                    unselectableAccounts.add(body1);
                }
            }
        }
        filteredAccountList.addAll(selectableAccounts);
        if (eligibleMCAAccount != null) {
            filteredAccountList.add(eligibleMCAAccount);
        }
        filteredAccountList.addAll(unselectableAccounts);
        return filteredAccountList;
    }

    /**
     * Finds the smallest minimum amount over all transfer modes, read from each mode's first
     * detail, and stores it on the response for the amount checks. A non-numeric amount makes
     * Integer.parseInt throw NumberFormatException out of this method.
     */
    @Override
    public void showTransferMode(FundTransferModeResponse fundTransferModeResponse) {
        if (fundTransferModeResponse != null) {
            int minimumTransferAmount = 0;
            final List<FundTransferModeResponse.FundTransferModeModel> list = fundTransferModeResponse.getTransferModes();
            for (FundTransferModeResponse.FundTransferModeModel model : list) {
                List<FundTransferModeResponse.FundTransferModeModel.FundTransferModeDetailsModel> fundTransferDetailsModels = model.gettransferModeDetails();
                // Zero doubles as the not-yet-set marker, so the first mode always sets the value
                // and a mode whose minimum is 0 resets it for the next mode to replace. Example:
                // minimums 50000, 10000, 25000 give 10000.
                if (minimumTransferAmount == 0 || minimumTransferAmount > Integer.parseInt(fundTransferDetailsModels.get(0).getMinAmount().getModeAmount())) {
                    minimumTransferAmount = Integer.parseInt(fundTransferDetailsModels.get(0).getMinAmount().getModeAmount());
                }
            }
            // When no positive minimum is left after the loop, including for an empty mode list,
            // 10000 is stored instead.
            fundTransferModeResponse.setMinimumTransferAmount(minimumTransferAmount == 0 ? 10000 : minimumTransferAmount);
        }
    }

    /**
     * Looks up the beneficiary name and hands the PayeeResponse to the view without caching it.
     */
    @Override
    public void showValidationResult(BeneficiaryNameRequest request) {
        addDisposable(apiService.getBeneficiaryName(request).subscribe(new ApiResponseHandler<PayeeResponse>(true, request, PayeeResponse.class, getView()) {
            @Override
            public void process(@NonNull PayeeResponse payeeResponse) {
                getView().onData(payeeResponse);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Submits the pre-confirmation audit; the bare BaseResponse goes to the view, and failures go
     * to the inherited errorHandler.
     */
    @Override
    public void showFeeDetails(FtPreconfirmAuditRequest ftPreconfirmAuditRequest) {
        addDisposable(apiService.submitFtPreconfirmAudit(ftPreconfirmAuditRequest).subscribe(new ApiResponseHandler<BaseResponse>(false, ftPreconfirmAuditRequest, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse s) {
                getView().onData(s);
            }
        }, errorHandler));
    }

    /**
     * Evaluates the transfer; the view is told before the result is cached under
     * "evaluateFundTransfer". getPaySysDetail reads pay systems out of this response type.
     */
    @Override
    public void showRateDetails(EvaluateFundTransferRequest evaluateFundTransferRequest) {
        addDisposable(apiService.evaluateFundTransfer(evaluateFundTransferRequest).subscribe(new ApiResponseHandler<EvaluateFundTransferResponse>(true, evaluateFundTransferRequest, EvaluateFundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull EvaluateFundTransferResponse evaluateFundTransferResponse) {
                getView().onData(evaluateFundTransferResponse);
                sessionStore.putData("evaluateFundTransfer", evaluateFundTransferResponse);
            }
        }));
    }

    /**
     * Returns the DAILY maxValue of the BI_FAST FundTransfer limit details as text, or "0" when
     * the body is null or has no such entry.
     */
    @Override
    public String getErrorMessage(LimitDetailsResponse body) {
        String maxAmount = "0";
        if (hasLimitDetails(body)) {
            for (int i = 0; i < body.getLimitDetails().size(); i++) {
                // Payment and transfer types must match exactly, while the scope is compared
                // ignoring case; scanning continues after a match, so the last DAILY entry of the
                // last matching detail wins.
                if (isBiFastLimitDetail(body, i)) {
                    for (int j = 0; j < body.getLimitDetails().get(i).getLimitAmounts().size(); j++) {
                        if ("DAILY".equalsIgnoreCase(body.getLimitDetails().get(i).getLimitAmounts().get(j).getScope())) {
                            maxAmount = body.getLimitDetails().get(i).getLimitAmounts().get(j).getMaxValue();
                        }
                    }
                }
            }
        }
        return maxAmount;
    }

    /**
     * Picks the per-transaction limit for an interbank bank as SKN, RTOL or RTGS by pay system id;
     * an unknown id, or no enabled pay system at all, falls back to the SKN limit.
     */
    private String selectLimitByPaySystem(TransactionsLimitsResponse.TransactionLimit transactionLimit, RetrieveBankDetailsResponse.BanksList banksList) {
        for (RetrieveBankDetailsResponse.PaySystemDetails paySysDetail : banksList.getPaySysDetails()) {
            if (paySysDetail.isEnabled()) {
                // The first enabled pay system decides the limit
                switch (paySysDetail.getPaySysId()) {
                    case "SKN":
                        return transactionLimit.getPerTranSKNAmnt();
                    case "RTOL":
                        return transactionLimit.getPerTranRTOLAmnt();
                    case "RTGS":
                        return transactionLimit.getPerTranRTGSAmnt();
                    default:
                        return transactionLimit.getPerTranSKNAmnt();
                }
            }
        }
        return transactionLimit.getPerTranSKNAmnt();
    }

    /**
     * Returns the SKN limit for a payee with an IFSC code and the RTOL limit for any other payee,
     * a null one included.
     */
    private String selectSknOrRtolLimit(PayeesListResponse.PayeeList payeeList, TransactionsLimitsResponse.TransactionLimit transactionLimit) {
        String maxTransferAmount;
        if (payeeList != null && payeeList.getIfscCode() != null) {
            maxTransferAmount = transactionLimit.getPerTranSKNAmnt();
        } else {
            maxTransferAmount = transactionLimit.getPerTranRTOLAmnt();
        }
        return maxTransferAmount;
    }

    /**
     * Call submitTransfer
     *
     * @param fundTransferRequest Fund transfer request
     */
    @Override
    public void submitTransfer(FundTransferRequest fundTransferRequest) {
        // Executes the transfer; after the view gets the response, it is cached under
        // "executeFundTransfer_existingPayee".
        addDisposable(apiService.fundTransfer(fundTransferRequest).subscribe(new ApiResponseHandler<FundTransferResponse>(true, fundTransferRequest, FundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull FundTransferResponse fundTransferResponse) {
                getView().onData(fundTransferResponse);
                sessionStore.putData("executeFundTransfer_existingPayee", fundTransferResponse);
                // After this, a read of "retrieveTransactionLimits" finds null rather than the
                // limits from before this transfer.
                sessionStore.putData("retrieveTransactionLimits", null);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Same handling as submitTransfer, sent to the fundTransferH endpoint; both write and clear
     * the same cache keys.
     */
    @Override
    public void validateTransfer(FundTransferRequest fundTransferRequest) {
        addDisposable(apiService.fundTransferH(fundTransferRequest).subscribe(new ApiResponseHandler<FundTransferResponse>(true, fundTransferRequest, FundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull FundTransferResponse fundTransferResponse) {
                getView().onData(fundTransferResponse);
                sessionStore.putData("executeFundTransfer_existingPayee", fundTransferResponse);
                sessionStore.putData("retrieveTransactionLimits", null);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Matches submitPaymentOrder, including the createSmartPricingPaymentOrderI endpoint and the
     * cache key.
     */
    @Override
    public void retryPaymentOrder(PaymentOrderRequest request, String pageName) {
        addDisposable(apiService.createSmartPricingPaymentOrderI(request, ApiHeaders.adobeHeaders(pageName)).subscribe(new ApiResponseHandler<SmartPricingPaymentOrderResponse>(true, request, SmartPricingPaymentOrderResponse.class, getView()) {
            @Override
            public void process(@NonNull SmartPricingPaymentOrderResponse smartPricingPaymentOrderResponse) {
                sessionStore.putData("PaymentOrder/executePaymentOrder", smartPricingPaymentOrderResponse);
                getView().onData(smartPricingPaymentOrderResponse);
            }
        }, new ApiErrorHandler(getView())));
    }

    /**
     * Serves the transfer-mode response from the session when present, so only a call made while
     * that key is empty reaches the network.
     */
    @Override
    public void refreshAccounts() {
        if (sessionStore.getData("payment/transfer-mode") != null) {
            getView().onData(sessionStore.getData("payment/transfer-mode"));
        } else {
            // The anonymous request carries only the service id for the response handler;
            // getFundTransferMode itself takes no request body.
            final MBBaseRequest otherAccountsRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "payment/transfer-mode";
                }
            };
            addDisposable(apiService.getFundTransferMode().subscribe(new ApiResponseHandler<FundTransferModeResponse>(true, otherAccountsRequest, FundTransferModeResponse.class, getView()) {
                @Override
                public void process(@NonNull FundTransferModeResponse fundTransferModeResponse) {
                    // Caching the success sends the next call down the session branch.
                    getView().onData(fundTransferModeResponse);
                    sessionStore.putData("payment/transfer-mode", fundTransferModeResponse);
                }
            }, errorHandler));
        }
    }

    /**
     * Like showTransferResult, but the JSON of the details goes out with the credit side's mobile
     * pay id, the nickname, category, citizen and resident flags and the phone from
     * getPreferredPhone2, to initBiFastPaymentP.
     */
    @Override
    public void showTransferStatus(FundTransferDetails fundTransferDetails, String pageTitle, String nickname, String payeeCat, String iscitizen, String isResident) {
        final String resp = gson.toJson(fundTransferDetails);
        PayeeBiFastRequest payeeBiFastRequest = new PayeeBiFastRequest();
        payeeBiFastRequest.setSavePayeeInterbankLcyRequestBody(resp);
        payeeBiFastRequest.setMobilePayID(fundTransferDetails.getCreditDetails().getMobilePayId());
        payeeBiFastRequest.setPayeeNickname(nickname);
        payeeBiFastRequest.setPhoneNum(getPreferredPhone2());
        payeeBiFastRequest.setPayeeCat(payeeCat);
        payeeBiFastRequest.setCitizen(iscitizen);
        payeeBiFastRequest.setResident(isResident);
        Map<String, String> headers = ApiHeaders.dummyAdobeHeaders(pageTitle);
        addDisposable(apiService.initBiFastPaymentP(payeeBiFastRequest, headers).subscribe(new ApiResponseHandler<BiFastPaymentInitResponse>(true, payeeBiFastRequest, BiFastPaymentInitResponse.class, getView()) {
            @Override
            public void process(@NonNull BiFastPaymentInitResponse biFastPaymentInitResponse) {
                getView().onData(biFastPaymentInitResponse);
                // Cached under "createFTPayeeBiFast" only after onData has returned.
                sessionStore.putData("createFTPayeeBiFast", biFastPaymentInitResponse);
            }
        }));
    }

    /**
     * Same rule as appendAccount but on the transfer-out flags and with no excluded account, so it
     * yields the accounts that may send a transfer; input order is kept.
     */
    @Override
    public List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> list) {
        List<OtherAccountsResponse.AcctDetl> acctDetlList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (OtherAccountsResponse.AcctDetl acctDet : list) {
                if (("DBMCA".equalsIgnoreCase(acctDet.getAcctType()) && Boolean.parseBoolean(acctDet.getIsEligibleForMcaFT())
                        && Boolean.parseBoolean(acctDet.getIsEligibleForTransferOut())
                        || Boolean.parseBoolean(acctDet.getIsEligibleForFT())
                        && Boolean.parseBoolean(acctDet.getIsEligibleForTransferOut()))) {
                    acctDetlList.add(acctDet);
                }
            }
        }
        return acctDetlList;
    }

    /**
     * Lets the anonymous handler in showTransferError reach the private hasLimitDetails: true only
     * for a non-null body whose limit list is non-empty.
     */
    static boolean isPaymentLimitAvailable(FundTransferPresenter fundTransferPresenter, LimitDetailsResponse limitDetailsResponse) {
        return fundTransferPresenter.hasLimitDetails(limitDetailsResponse);
    }

    /**
     * Finds the Account in the account list of a Particular type
     *
     * @param accounts The list of bank accounts
     * @param acctId   the account number
     * @return OtherAccountsResponse.AcctDetl The selected account of specified type
     */
    @Override
    public OtherAccountsResponse.AcctDetl findAccountByNumber(ArrayList<OtherAccountsResponse.AcctDetl> accounts, String acctId) {
        // Only a DBHRS account of product type SA whose account id equals acctId matches; the
        // first one is returned, or null when none does.
        for (OtherAccountsResponse.AcctDetl acctDetl : accounts) {
            if ("DBHRS".equals(acctDetl.getAcctType())
                    && "SA".equals(acctDetl.getProdType())
                    && acctDetl.getAcctId().equals(acctId)) {
                return acctDetl;
            }
        }
        return null;
    }

    /**
     * Asks for the BI-FAST fund transfer limit of the given account from IDR to IDR; the customer
     * segment comes from preferences under "CUST_SEGMENT_TYPE", empty when unset.
     */
    @Override
    public void showTransferError(String accNum, String accountType) {
        final PaymentLimitRequest paymentLimitRequest = new PaymentLimitRequest();
        paymentLimitRequest.setTransferType("FundTransfer");
        paymentLimitRequest.setPaymentType("BI-FAST");
        paymentLimitRequest.setAccountNumber(accNum);
        paymentLimitRequest.setAccountType(accountType);
        paymentLimitRequest.setAccountProductCode("accountProductCode");
        paymentLimitRequest.setChannelId("DGB");
        paymentLimitRequest.setCustomerSegment(PreferenceUtils.getString(context, "CUST_SEGMENT_TYPE", ""));
        paymentLimitRequest.setFromCurrency("IDR");
        paymentLimitRequest.setToCurrency("IDR");
        paymentLimitRequest.setLimitType("limitType");
        paymentLimitRequest.setActionId("GET_PAYMENT_LIMIT");
        Map<String, String> headers = ApiHeaders.paymentLimitHeaders();
        addDisposable(apiService.getPaymentLimit(paymentLimitRequest,headers).subscribe(new ApiResponseHandler<LimitDetailsResponse>(true, paymentLimitRequest, LimitDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull LimitDetailsResponse limitDetailsResponse) {
                // The response is cached and shown only when it carries limit details; an empty
                // one reaches neither the session nor the view's onData.
                if (isPaymentLimitAvailable(FundTransferPresenter.this, limitDetailsResponse)) {
                    sessionStore.putData("payment/payment-limit-service", limitDetailsResponse);
                    getView().onData(limitDetailsResponse);
                } else {
                    new ApiErrorHandler(getView());
                }
            }
        }, errorHandler));
    }

    /**
     * True when detail i is a BI_FAST FundTransfer entry with a non-null amount list, the entries
     * getErrorMessage then scans.
     */
    private boolean isBiFastLimitDetail(LimitDetailsResponse body, int i) {
        return "BI_FAST".equals(body.getLimitDetails().get(i).getPaymentType())
                && "FundTransfer".equals(body.getLimitDetails().get(i).getTransferType())
                && body.getLimitDetails().get(i).getLimitAmounts() != null;
    }

    private boolean hasLimitDetails(LimitDetailsResponse body) {
        return body != null && !CommonUtils.collectionIsEmpty(body.getLimitDetails());
    }

    /**
     * True for a DBHRS account of product type SA; both fields must be non-null, since equals is
     * called on them.
     */
    @Override
    public boolean isAccountSelectable(OtherAccountsResponse.AcctDetl acctDetl) {
        return acctDetl.getAcctType().equals("DBHRS") && acctDetl.getProdType().equals("SA");
    }

    /**
     * Returns the first pay system detail whose id matches paySysId ignoring case, or null when
     * either argument is null or nothing matches.
     */
    @Override
    public EvaluateFundTransferResponse.PaySysDetl getPaySysDetail(EvaluateFundTransferResponse evaluateFundTransferResponse, String paySysId) {
        if (evaluateFundTransferResponse != null && paySysId != null) {
            for (EvaluateFundTransferResponse.PaySysDetl paySysDetl : evaluateFundTransferResponse.getPaySysDetl())
                if (paySysId.equalsIgnoreCase(paySysDetl.getPaySysId())) {
                    return paySysDetl;
                }
        }
        return null;
    }

    /**
     * Only IDR accounts can pass. By precedence the test is (signal present and (filter 0 with
     * signal neither "14" nor "02", or filter 1 with signal neither "14" nor "13")) or signal
     * empty. Example: signal "13" passes for filter 0 and fails for filter 1; a filter other than
     * 0 or 1 passes only with no signal.
     */
    private boolean filterEligibleDBMCAAccount(int item, OtherAccountsResponse.AcctDetl acctDetl) {
        if (acctDetl.getAcctCur() != null && "IDR".equalsIgnoreCase(acctDetl.getAcctCur())) {
            // Eligible when the signal is absent or not excluded for the given filter
            if (StringUtils4.isNotEmpty(acctDetl.getAccountSignal())
                    && (item == 0 && !"14".equalsIgnoreCase(acctDetl.getAccountSignal())
                    && !"02".equalsIgnoreCase(acctDetl.getAccountSignal())
                    || item == 1 && !"14".equalsIgnoreCase(acctDetl.getAccountSignal())
                    && !"13".equalsIgnoreCase(acctDetl.getAccountSignal()))
                    || StringUtils4.isEmptyOrNull(acctDetl.getAccountSignal())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls the transfer status; the view gets the response, or null for anything it cannot use.
     */
    @Override
    public void checkTransferStatus(FundTransferStatusCheckRequest fundTransferStatusCheckRequest, String adobePageName) {
        addDisposable(apiService.checkFundTransferStatus(fundTransferStatusCheckRequest, ApiHeaders.dummyAdobeHeaders(adobePageName))
                .subscribe(new ApiResponseHandler<FundTransferStatusCheckResponse>(false, fundTransferStatusCheckRequest, FundTransferStatusCheckResponse.class, getView()) {
                    @Override
                    public void accept(FundTransferStatusCheckResponse fundTransferStatusCheckResponse) {
                        // The overriding accept filters before the base handler: a null response,
                        // an empty status or one isValid rejects gives onData(null), and only the
                        // rest go to super.accept.
                        if (fundTransferStatusCheckResponse != null && !StringUtils4.isEmptyOrNull(fundTransferStatusCheckResponse.getTransactionStatus())) {
                            if (isValid(fundTransferStatusCheckResponse)) {
                                super.accept(fundTransferStatusCheckResponse);
                            } else {
                                getView().onData(null);
                            }
                        } else {
                            getView().onData(null);
                        }
                    }

                    @Override
                    public void process(@NonNull FundTransferStatusCheckResponse fundTransferStatusCheckResponse) {
                        getView().onData(fundTransferStatusCheckResponse);
                    }

                }, new ApiErrorHandler(getView()) {
                    // Every error becomes onData(null), so the view sees the same null for a
                    // failed call and for an unusable response.
                    @Override
                    public void accept(Throwable throwable) {
                        getView().onData(null);
                    }
                }));
    }

    /**
     * Loads the BI-FAST IDR purposes of transfer for all customer id types and hands the view only
     * the purpose list.
     */
    @Override
    public void onTransferComplete() {
        // The service id repeats the query values passed to getPurposeOfTransfer, so the two
        // should be kept in step.
        final MBBaseRequest purposeOfTransferRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "payments/purpose-of-transfer?intent=BI_FAST_IDR&customerIdType=ALL";
            }
        };
        addDisposable(apiService.getPurposeOfTransfer("BI_FAST_IDR", "ALL", ApiHeaders.correlationHeaders()).subscribe(new ApiResponseHandler<PurposeOfTransferResponse>(true, purposeOfTransferRequest, PurposeOfTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull PurposeOfTransferResponse purposeOfTransferResponse) {
                // When the response or its list is null, the view gets no callback at all.
                if (purposeOfTransferResponse != null && purposeOfTransferResponse.getPurposeList() != null) {
                    getView().onData(purposeOfTransferResponse.getPurposeList());
                }
            }

        }, new ApiErrorHandler(getView())));

    }

    /**
     * Same as showTransferResult, but wraps the JSON in a DigiInterbankLcyRequest, calls
     * initBiFastPayment and caches under "digiInterbankLcy" after the view is told.
     */
    @Override
    public void showEvaluationResult(FundTransferDetails fundTransferDetails, String pageTitle) {
        final String resp = gson.toJson(fundTransferDetails);
        DigiInterbankLcyRequest digiInterbankLcyRequest = new DigiInterbankLcyRequest();
        digiInterbankLcyRequest.setDigiInterbankLcyRequestBody(resp);
        Map<String, String> headers = ApiHeaders.dummyAdobeHeaders(pageTitle);
        addDisposable(apiService.initBiFastPayment(digiInterbankLcyRequest, headers).subscribe(new ApiResponseHandler<BiFastPaymentInitResponse>(true, digiInterbankLcyRequest, BiFastPaymentInitResponse.class, getView()) {
            @Override
            public void process(@NonNull BiFastPaymentInitResponse biFastPaymentInitResponse) {
                getView().onData(biFastPaymentInitResponse);
                sessionStore.putData("digiInterbankLcy", biFastPaymentInitResponse);
            }
        }));
    }

    /**
     * Executes a fund disbursement and caches its response under the same key as submitTransfer
     * before the view is told, so each result overwrites the other.
     */
    @Override
    public void showSmartPricing(FundDisbursementRequest request) {
        addDisposable(apiService.executeFundDisbursement(request).subscribe(new ApiResponseHandler<FundTransferResponse>(true, request, FundTransferResponse.class, getView()) {
            @Override
            public void process(@NonNull FundTransferResponse smartPricingFundDisbursementResponse) {
                sessionStore.putData("executeFundTransfer_existingPayee", smartPricingFundDisbursementResponse);
                getView().onData(smartPricingFundDisbursementResponse);
            }
        }, errorHandler));
    }


    /**
     * Loads the bank list for a new payee. The response is kept in the session under the service
     * id, where the screens look for it before asking again, and is handed to a view that takes
     * bank details.
     */
    public void retrieveBankDetails() {
        final MBBaseRequest bankListRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveBankDetails";
            }
        };
        addDisposable(apiService.getBankDetails(bankListRequest).subscribe(new ApiResponseHandler<RetrieveBankDetailsResponse>(true, bankListRequest, RetrieveBankDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveBankDetailsResponse retrieveBankDetailsResponse) {
                sessionStore.putData("retrieveBankDetails", retrieveBankDetailsResponse);
                // Only a view implementing RetrieveBankDetailsCallback is notified; for any other
                // view the result is only cached.
                if (getView() instanceof RetrieveBankDetailsCallback) {
                    ((RetrieveBankDetailsCallback) getView()).onBankDetailsRetrieved(retrieveBankDetailsResponse);
                }
            }
        }, errorHandler));
    }
}
