/*
 * Presenter for transfers between multi-currency (DBMCA) account currencies. Three methods send
 * API requests through apiService and hand each parsed response to the view's onData; failures go
 * to the shared errorHandler. The other methods work on the "viewOtherAccounts" response cached in
 * sessionStore: they filter it into account lists, a currency-to-account map and currency labels.
 * They also validate an entered amount against the available balance and, for IDR-to-foreign
 * transfers, against a limit derived from the remaining monthly limit. An accountType of 0 checks
 * transfer-out eligibility and 1 checks transfer-in eligibility.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import androidx.annotation.NonNull;

import com.lorsatix.AccountFilters;
import com.lorsatix.AccountTransferView;
import com.lorsatix.BoardRatesRequest;
import com.lorsatix.Constants3;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FetchBoardRatesRequest;
import com.lorsatix.FixedDepositHolidayRequest;
import com.lorsatix.MessageListener;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MCAFundTransferPresenter extends BasePresenter<MessageListener> implements AccountTransferView<MessageListener> {

    /**
     * The injected client named "api" is handed to BasePresenter, which supplies apiService,
     * sessionStore, appResources and errorHandler to this class.
     */
    @Inject
    public MCAFundTransferPresenter(@Named("api") ApiClient delegatingApi){
        super(delegatingApi);
    }

    @Override
    public void showAccountSelection(BoardRatesRequest request) {
        // Each request is registered with addSubscription, so its lifetime is tied to the
        // presenter; the same pattern is used by displayFeeDetails and showTransferLimits.
        addSubscription(apiService.getMcaBoardRatesAndLimits(request).subscribe(new ApiResponseHandler<MCABoardRatesAndLimitsResponse>(true, request, MCABoardRatesAndLimitsResponse.class, getView()) {
            @Override
            public void process(@NonNull final MCABoardRatesAndLimitsResponse response) {
                MCAFundTransferPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }

    @Override
    public void displayFeeDetails(FetchBoardRatesRequest fetchFeeRequest) {
        addSubscription(apiService.getMcaFetchBoardRates(fetchFeeRequest).subscribe(new ApiResponseHandler<MCAFetchBoardRatesResponse>(true, fetchFeeRequest, MCAFetchBoardRatesResponse.class, getView()) {
            @Override
            public void process(@NonNull final MCAFetchBoardRatesResponse response) {
                MCAFundTransferPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }

    @Override
    public OtherAccountsResponse.AcctDetl findAccountDetail(String currency, int accountType) {
        // The loop never breaks, so if several accounts share a currency, the last one in list
        // order is returned. The currency match ignores case, and the result is null when no
        // account matches.
        List<OtherAccountsResponse.AcctDetl> acctDetailsList = getMcaAccounts(accountType);
        OtherAccountsResponse.AcctDetl acctDetl = null;
        if (acctDetailsList != null) {
            for (OtherAccountsResponse.AcctDetl detlResponse : acctDetailsList) {
                if (detlResponse.getAcctCur().equalsIgnoreCase(currency)) acctDetl = detlResponse;
            }
        }
        return acctDetl;
    }

    @Override
    public ArrayList<OtherAccountsResponse.AcctDetl> buildAccountDetails(OtherAccountsResponse otherAccountsResponse, int accountType) {
        // Only savings or current accounts are considered. Eligible ones still pass through
        // addAccountIfValid. An ineligible account is kept only when it is a DBMCA with an empty
        // currency, which is the parent entry the currency sub-accounts hang under.
        ArrayList<OtherAccountsResponse.AcctDetl> acctDetails = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl detlResponse : otherAccountsResponse.getAcctDetl()) {
            if (AccountFilters.isSavingsOrCurrent(detlResponse)) {
                if (isEligibleForTransfer(detlResponse, accountType)) {
                    addAccountIfValid(detlResponse, accountType, acctDetails);
                } else if ("DBMCA".equalsIgnoreCase(detlResponse.getAcctType()) && !StringUtils4.isNotEmpty(detlResponse.getAcctCur())) {
                    acctDetails.add(detlResponse);
                }
            }
        }
        return acctDetails;
    }

    @Override
    public void showTransferLimits(FixedDepositHolidayRequest fdHolidayInquiryRequest) {
        addSubscription(apiService.getFdHolidayInquiry(fdHolidayInquiryRequest).subscribe(new ApiResponseHandler<FDHolidayInquiryResponse>(true, fdHolidayInquiryRequest, FDHolidayInquiryResponse.class, getView()) {
            @Override
            public void process(@NonNull final FDHolidayInquiryResponse response) {
                MCAFundTransferPresenter.this.getView().onData(response);
            }
        }, errorHandler));
    }

    @Override
    public boolean validateTransfer(String amount, String availableAmount,
                                    MCABoardRatesAndLimitsResponse boardRatesAndLimitsResponse,
                                    String transferFromCurrency,
                                    String transferToCurrency) {
        try {
            // An empty availableAmount counts as 0, and a zero balance is always reported as
            // insufficient. For example, amount "600" with available "500" gives compare > 0 and
            // also fails.
            double amountINR = availableAmount.isEmpty() ? 0d : Double.parseDouble(availableAmount.trim());
            // The amount is parsed here without stripping separators, so "1,000" throws
            // NumberFormatException and the method returns false without posting any message.
            int res = Double.compare(Double.parseDouble(amount.trim()), amountINR);
            if (amountINR == 0d || res > 0) {
                getView().onMessage(appResources.getString(R.string.error_insufficient_balance));
                return false;
            }
            if (!isAmountWithinLimit(boardRatesAndLimitsResponse, amount, transferFromCurrency, transferToCurrency)) {
                getView().onMessage(appResources.getString(R.string.mca_error_exceeds_limit));
                return false;
            }
            // On success, null is passed to the view's onMessage.
            getView().onMessage(null);
            return true;
        } catch (NumberFormatException numberFormatException) {
            return false;
        }
    }

    @Override
    public ArrayList<String> buildAccountLabels(OtherAccountsResponse.AcctDetl selectedAccount, int accountType) {
        // The map excludes the currently selected account, so its currency is not offered again.
        // The output order follows Constants3.CurrencyFlags.currencyFlagLabels, not the account
        // order.
        HashMap<String, OtherAccountsResponse.AcctDetl> acctDetailMap = buildCurrencyAccountMap(selectedAccount, accountType);
        List<String> currencyFlagLabels = Arrays.asList(Constants3.CurrencyFlags.currencyFlagLabels);
        ArrayList<String> accountLabels = new ArrayList<>();
        for (int i = 0; i < currencyFlagLabels.size(); i++) {
            String acctLabel = currencyFlagLabels.get(i);
            // The last three characters of each label are used as the currency code; for example,
            // a label ending in "USD" is looked up under "USD".
            String currency = currencyFlagLabels.get(i).substring(acctLabel.length() - 3, acctLabel.length());
            if (acctDetailMap.containsKey(currency)) {
                OtherAccountsResponse.AcctDetl acctDetail = acctDetailMap.get(currency);
                // Because && binds tighter than ||, this is the same test as
                // isEligibleForTransfer. For accountType 0 it needs MCA-FT and transfer-out
                // eligibility on a non-HRS-savings account; for accountType 1 it needs MCA-FT and
                // transfer-in eligibility.
                if (acctDetail != null && (Boolean.parseBoolean(acctDetail.getIsEligibleForMcaFT()) &&
                        !isHrsSavingsAccount(acctDetail) && accountType == 0 &&
                        Boolean.parseBoolean(acctDetail.getIsEligibleForTransferOut()) ||
                        Boolean.parseBoolean(acctDetail.getIsEligibleForMcaFT()) &&
                                accountType == 1 &&
                                Boolean.parseBoolean(acctDetail.getIsEligibleForTransferIn()))) {
                    accountLabels.add(acctLabel);
                }
            }
        }
        return accountLabels;
    }

    @Override
    public String formatBoardRate(MCABoardRatesAndLimitsResponse boardRatesAndLimitsResponse) {
        // The limit is in IDR: the remaining monthly limit times the first USD middle rate. For
        // example, 1000 × 15000 gives 15,000,000 before formatting. When data is null the result
        // is "", which isAmountWithinLimit then fails to parse and treats as not within limit.
        if (boardRatesAndLimitsResponse.getData() != null) {
            double remainingMonthlyLimit = Double.parseDouble(boardRatesAndLimitsResponse.getData().getRemainingMonthlyLimit().trim());
            double exchangeRate = boardRatesAndLimitsResponse.getMiddleRateDetlForUSD().get(0).getExchangeRate();
            double totalINRValue = remainingMonthlyLimit * exchangeRate;
            return DigibankUtils.formatDecimal(totalINRValue);
        }
        return "";
    }

    public List<OtherAccountsResponse.AcctDetl> getMcaAccounts(int accountType) {
        // The list is never null; it is empty when nothing is cached. Only DBMCA entries with a
        // currency, meaning the per-currency sub-accounts, are kept, and they must also pass
        // isAccountSelectable.
        OtherAccountsResponse otherAccounts = (OtherAccountsResponse) sessionStore.getData("viewOtherAccounts");
        List<OtherAccountsResponse.AcctDetl> mcaAccounts = new ArrayList<>();
        if (otherAccounts != null) {
            for (OtherAccountsResponse.AcctDetl detl : otherAccounts.getAcctDetl()) {
                if (detl.getAcctType() != null && "DBMCA".equalsIgnoreCase(detl.getAcctType()) && StringUtils4.isNotEmpty(detl.getAcctCur()) && isAccountSelectable(accountType, detl)) {
                    mcaAccounts.add(detl);
                }
            }
        }
        return mcaAccounts;
    }

    public boolean isHrsSavingsAccount(OtherAccountsResponse.AcctDetl acctDetl) {
        // Both comparisons are case-sensitive, unlike the DBMCA checks elsewhere, which ignore
        // case.
        return (acctDetl.getAcctType().equals("DBHRS") && acctDetl.getProdType().equals("SA"));
    }

    private boolean isAccountSelectable(final int accountType, final OtherAccountsResponse.AcctDetl detl) {
        // Destination selection (type 1) accepts every account. Source selection (type 0) accepts
        // IDR accounts, or any account whose balance string is not exactly "0"; "0.00" therefore
        // passes because this is a string comparison.
        return accountType == 0 && ("IDR".equalsIgnoreCase(detl.getAcctCur()) ||
                !"0".equalsIgnoreCase(detl.getAvailBal())) ||
                accountType == 1;
    }

    private void addAccountIfValid(OtherAccountsResponse.AcctDetl acctDetl, int accountType, ArrayList<OtherAccountsResponse.AcctDetl> validAccountDetail) {
        // DBMCA currency sub-accounts must also pass isAccountSelectable; every other account type
        // reaching this point is added unconditionally.
        if ("DBMCA".equalsIgnoreCase(acctDetl.getAcctType()) && StringUtils4.isNotEmpty(acctDetl.getAcctCur())) {
            if (isAccountSelectable(accountType, acctDetl)) {
                validAccountDetail.add(acctDetl);
            }
        } else {
            validAccountDetail.add(acctDetl);
        }
    }

    private boolean isEligibleForTransfer(OtherAccountsResponse.AcctDetl acctDetl, int accountType) {
        // The flags are strings read with Boolean.parseBoolean, so only "true" in any case counts,
        // and null counts as false. The HRS-savings exclusion applies only to source selection.
        return Boolean.parseBoolean(acctDetl.getIsEligibleForMcaFT()) &&
                !isHrsSavingsAccount(acctDetl) &&
                accountType == 0 &&
                Boolean.parseBoolean(acctDetl.getIsEligibleForTransferOut()) ||
                Boolean.parseBoolean(acctDetl.getIsEligibleForMcaFT()) &&
                        accountType == 1 &&
                        Boolean.parseBoolean(acctDetl.getIsEligibleForTransferIn());
    }

    public boolean isAmountWithinLimit(MCABoardRatesAndLimitsResponse boardRatesAndLimitsResponse, String amount, String transferFromCurrency, String transferToCurrency) {
        try {
            // Only IDR-to-foreign transfers are limit-checked; every other currency pair passes.
            if ("IDR".equalsIgnoreCase(transferFromCurrency) && !"IDR".equalsIgnoreCase(transferToCurrency)) {
                if (boardRatesAndLimitsResponse == null) return false;
                // Strips the characters matched by the amount regex before comparing with the limit
                double enteredAmount = Double.parseDouble(amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                // The limit is the remaining monthly limit converted with the USD middle rate, without thousands separators
                double baseLimit = Double.parseDouble(formatBoardRate(boardRatesAndLimitsResponse).trim().replace(",", ""));
                // The comparison is inclusive, so an amount exactly equal to the limit is
                // accepted.
                return (Double.compare(enteredAmount, baseLimit) <= 0);
            }
            return true;
        } catch (NumberFormatException numberFormatException) {
            return false;
        }
    }

    private HashMap<String, OtherAccountsResponse.AcctDetl> buildCurrencyAccountMap(OtherAccountsResponse.AcctDetl selectedAccount, int accountType) {
        // Entries are keyed by currency and the selected account is excluded by account id,
        // ignoring case. If two accounts share a currency, the later one overwrites the earlier.
        List<OtherAccountsResponse.AcctDetl> acctList = getMcaAccounts(accountType);
        final HashMap<String, OtherAccountsResponse.AcctDetl> accountDetailMap = new HashMap<>();
        if (!acctList.isEmpty()) {
            for (int i = 0; i < acctList.size(); i++) {
                OtherAccountsResponse.AcctDetl detl = acctList.get(i);
                if (selectedAccount != null) {
                    if (!selectedAccount.getAcctId().equalsIgnoreCase(detl.getAcctId())) {
                        accountDetailMap.put(detl.getAcctCur(), detl);
                    }
                } else {
                    accountDetailMap.put(detl.getAcctCur(), detl);
                }
            }
        }
        return accountDetailMap;
    }
}
