/*
 * Sorts the accounts in an accounts response into several lists, and rewrites an offer's prices
 * from a quoted bond price. filterAccounts drives the account flow. It recreates every list, keeps
 * each account that passes isAccountEligible, puts it into one bucket through categorizeAccount,
 * and then builds the combined lists. The getters hand out the live lists, which are null until
 * filterAccounts first runs and are replaced, not cleared, on each later call. applyBondPrice does
 * not touch the lists and changes the offer objects in place.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BasePresenter;
import com.lorsatix.LoginView;
import com.lorsatix.ApiClient;
import com.lorsatix.StringUtils4;
import com.lorsatix.TypedFuture;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class BondsAccountFilterPresenter extends BasePresenter<LoginView> implements TypedFuture<LoginView> {
    /**
     * Buckets filled by filterAccounts. Each account that passes lands in one of primaryAccounts,
     * nonPrimaryAccounts, dbmcaAccountsWithCurrency or dbmcaAccountsWithoutCurrency, and
     * DBMCA-type accounts also go into dbmcaAccounts.
     */
    ArrayList<OtherAccountsResponse.AcctDetl> primaryAccounts;
    ArrayList<OtherAccountsResponse.AcctDetl> dbmcaAccounts;
    ArrayList<OtherAccountsResponse.AcctDetl> nonPrimaryAccounts;
    /**
     * standardAccounts and allAccounts are built by combineAccountLists, not filled per account.
     */
    ArrayList<OtherAccountsResponse.AcctDetl> standardAccounts;
    ArrayList<OtherAccountsResponse.AcctDetl> dbmcaAccountsWithCurrency;
    ArrayList<OtherAccountsResponse.AcctDetl> dbmcaAccountsWithoutCurrency;
    ArrayList<OtherAccountsResponse.AcctDetl> allAccounts;

    /**
     * A null detail gives false; otherwise this is true only for product type "SA" or "CA".
     */
    private boolean isSavingsOrCurrentAccount(OtherAccountsResponse.AcctDetl accountDetail) {
        return accountDetail != null && ("SA".equals(accountDetail.getProdType()) || "CA".equals(accountDetail.getProdType()));
    }

    /**
     * Callers that show the lists see this order: standardAccounts is primary then non-primary,
     * and allAccounts is that followed by DBMCA accounts without currency and then those with
     * currency. For 1 primary, 2 non-primary and 1 currency-less DBMCA account, standardAccounts
     * holds 3 and allAccounts holds 4. The lists were just recreated, so nothing is added twice.
     */
    private void combineAccountLists() {
        this.standardAccounts.addAll(this.primaryAccounts);
        this.standardAccounts.addAll(this.nonPrimaryAccounts);
        this.allAccounts.addAll(this.standardAccounts);
        if (!CollectionUtils.isEmpty(this.dbmcaAccountsWithoutCurrency) || !CollectionUtils.isEmpty(this.dbmcaAccountsWithCurrency)) {
            this.allAccounts.addAll(this.dbmcaAccountsWithoutCurrency);
            this.allAccounts.addAll(this.dbmcaAccountsWithCurrency);
        }
    }

    /**
     * DBMCA-type accounts never reach the primary or non-primary lists, whatever isPrimaryAcct
     * says, because the returns stop them falling through.
     */
    private void categorizeAccount(OtherAccountsResponse.AcctDetl account) {
        if ("DBMCA".equals(account.getAcctType())) {
            this.dbmcaAccounts.add(account);
            // The account type is already "DBMCA" here, so the second half is always true and only
            // a missing currency decides the bucket.
            if (account.getAcctCur() == null && (account.getAcctType() != null || account.getAcctId() != null)) {
                this.dbmcaAccountsWithoutCurrency.add(account);
                return;
            } else {
                this.dbmcaAccountsWithCurrency.add(account);
                return;
            }
        }
        if (account.isPrimaryAcct()) {
            this.primaryAccounts.add(account);
        } else {
            this.nonPrimaryAccounts.add(account);
        }
    }

    /**
     * Runs at the start of every filterAccounts so results from an earlier response never mix with
     * the new one.
     */
    private void initAccountLists() {
        this.primaryAccounts = new ArrayList<>();
        this.dbmcaAccounts = new ArrayList<>();
        this.nonPrimaryAccounts = new ArrayList<>();
        this.standardAccounts = new ArrayList<>();
        this.dbmcaAccountsWithCurrency = new ArrayList<>();
        this.dbmcaAccountsWithoutCurrency = new ArrayList<>();
        this.allAccounts = new ArrayList<>();
    }

    @Inject
    public BondsAccountFilterPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * accountDetail must not be null, because isDbmcaAccount reads it without a check. Accounts
     * that isDbmcaAccount accepts only need an SA or CA product type. All others also need sign
     * type "01", an allowed status and signal, and a currency equal to allowedCurrency. Example:
     * an account with no currency, an account id and product "CA" passes for any currency and
     * signType.
     */
    public boolean isAccountEligible(OtherAccountsResponse.AcctDetl accountDetail, String allowedCurrency, int signType) {
        if (isDbmcaAccount(accountDetail)) {
            return isSavingsOrCurrentAccount(accountDetail);
        }
        return hasSignTypeOne(accountDetail) && isStatusAllowed(accountDetail, signType) && isSavingsOrCurrentAccount(accountDetail) && matchesCurrency(accountDetail, allowedCurrency);
    }

    /**
     * A null response or an empty account list leaves every list empty but non-null.
     */
    public void filterAccounts(OtherAccountsResponse response, String currency, int signType) {
        initAccountLists();
        if (response == null || CollectionUtils.isEmpty(response.getAcctDetl())) {
            return;
        }
        for (OtherAccountsResponse.AcctDetl account : response.getAcctDetl()) {
            if (isAccountEligible(account, currency, signType)) {
                categorizeAccount(account);
            }
        }
        combineAccountLists();
    }

    /**
     * Each price becomes the quoted bond price minus its distance from the first base price, and
     * then the base price itself becomes the quote. Example: with base 100, prices 98.5 and 101.5
     * and quote "101", both distances are 1.5, so both prices become 99.5 and the base becomes
     * 101. The base is reset only after the loop because every iteration reads the old base. A
     * null offer or empty price list leaves everything untouched.
     */
    public void applyBondPrice(PricingQuotaResponse pricingQuotaResponse, OriSellOfferDetailsCompositeResponse offerDetails) {
        if (offerDetails == null || CollectionUtils.isEmpty(offerDetails.getPrice())) {
            return;
        }
        for (OriSellOfferDetailsCompositeResponse.Price price : offerDetails.getPrice()) {
            String priceDiff = AnalyticsTracker.formatDecimal(Math.abs(offerDetails.getBasePrice().get(0).getAmount().doubleValue() - price.getAmount().doubleValue()));
            // If the formatted distance fails isValidDouble, that price keeps its old amount.
            if (ValidationUtils2.isValidDouble(priceDiff)) {
                double newPrice = Double.parseDouble(pricingQuotaResponse.getBondPrice()) - Double.parseDouble(priceDiff);
                price.setAmount(newPrice);
            }
        }
        offerDetails.getBasePrice().get(0).setAmount(Double.parseDouble(pricingQuotaResponse.getBondPrice()));
    }

    /**
     * Returns the live list, so a caller's changes alter the presenter's state; it is null before
     * the first filterAccounts.
     */
    public List<OtherAccountsResponse.AcctDetl> getPrimaryAccounts() {
        return this.primaryAccounts;
    }

    public ArrayList<OtherAccountsResponse.AcctDetl> getAllAccounts() {
        return this.allAccounts;
    }

    public List<OtherAccountsResponse.AcctDetl> getStandardAccounts() {
        return this.standardAccounts;
    }

    public List<OtherAccountsResponse.AcctDetl> getDbmcaAccountsWithCurrency() {
        return this.dbmcaAccountsWithCurrency;
    }

    /**
     * Status must be "01" or "02". Signal "14" always blocks, "02" blocks only when signType is 0,
     * and "13" blocks only when signType is 1; an empty or null signal never blocks. Example:
     * signal "02" passes with signType 1 but fails with 0. A null detail fails.
     */
    public boolean isStatusAllowed(OtherAccountsResponse.AcctDetl accountDetail, int signType) {
        boolean isStatusAllowed = accountDetail != null && ("01".equals(accountDetail.getAcctStatus()) || "02".equals(accountDetail.getAcctStatus()));
        boolean isSignalAllowed = !(accountDetail != null && StringUtils4.isNotEmpty(accountDetail.getAccountSignal()) && (accountDetail.getAccountSignal().equalsIgnoreCase("14") || signType == 0 && accountDetail.getAccountSignal().equalsIgnoreCase("02") || signType == 1 && accountDetail.getAccountSignal().equalsIgnoreCase("13")));
        return isStatusAllowed && isSignalAllowed;
    }

    public boolean hasSignTypeOne(OtherAccountsResponse.AcctDetl accountDetail) {
        return accountDetail != null && "01".equals(accountDetail.getAcctSignType());
    }

    /**
     * Returns false whenever either side is null, including when both are null; otherwise it is
     * plain equals.
     */
    public boolean equalsNonNull(String str1, String str2) {
        return (str1 == null || str2 == null || !str1.equals(str2)) ? false : true;
    }

    /**
     * accountDetail must not be null. Accepts an exact currency match or any account that
     * isDbmcaAccount recognises.
     */
    public boolean matchesCurrency(OtherAccountsResponse.AcctDetl accountDetail, String allowedCurrency) {
        return equalsNonNull(allowedCurrency, accountDetail.getAcctCur()) || isDbmcaAccount(accountDetail);
    }

    /**
     * True only when the currency is null and either the type is "DBMCA" or an account id is
     * present. Example: null currency, type "SA" and an id set gives true. Type "DBMCA" with a
     * currency gives false, so that account goes through the full checks in isAccountEligible.
     */
    public boolean isDbmcaAccount(OtherAccountsResponse.AcctDetl accountDetail) {
        return accountDetail.getAcctCur() == null && ((accountDetail.getAcctType() != null && accountDetail.getAcctType().equals("DBMCA")) || accountDetail.getAcctId() != null);
    }
}
