/*
 * Static helpers that work on lists of AcctDetl records from an OtherAccountsResponse. They pick
 * savings and current accounts by prodType, pick or drop "DBMCA" accounts, add up the balances of
 * "DBMCA" accounts into the one entry that has no currency, reduce a response to a status code,
 * and order or filter accounts by a currency list read from the currency_array_list resource. A
 * "DBMCA" entry counts as non-local when StringUtils4 finds its currency non-empty, and as local
 * when it finds it empty. No state is kept between calls, but aggregateFcyAccount and
 * removeMcaAccounts change what they are given.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AccountFilters {
    /**
     * Returns a new list, in input order, of entries whose type is "DBMCA" in any case and whose
     * currency StringUtils4 finds non-empty; the input must not be null and is left unchanged.
     */
    public static ArrayList<OtherAccountsResponse.AcctDetl> filterFcyAccounts(ArrayList<OtherAccountsResponse.AcctDetl> accountDetails){
        ArrayList<OtherAccountsResponse.AcctDetl> accountDetailsList = new ArrayList<>();
        for (int i=0; i<accountDetails.size(); i++){
            OtherAccountsResponse.AcctDetl detl = accountDetails.get(i);
            if ("DBMCA".equalsIgnoreCase(detl.getAcctType()) && StringUtils4.isNotEmpty(detl.getAcctCur()))
                accountDetailsList.add(detl);
        }
        return accountDetailsList;
    }

    /*
     * Aggregate all fcy Mca accounts together into a single mca account
     * */
    public static OtherAccountsResponse.AcctDetl aggregateFcyAccount(ArrayList<OtherAccountsResponse.AcctDetl> acctDetls){
        // Nothing is summed unless some entry is exactly "DBMCA" with a currency; the loop below
        // then matches "DBMCA" in any case. For example, an IDR entry with available balance
        // "500", a USD entry with local amount "1500" and an entry with no currency give that last
        // entry a local amount of "2000" and a true flag.
        if (hasNonLocalMcaAccount(acctDetls)){
            OtherAccountsResponse.AcctDetl aggregrateFcyAccount = null;
            BigInteger sum = new BigInteger("0");
            boolean hasBalance = false;
            for(OtherAccountsResponse.AcctDetl acctDetl : acctDetls){
                // Every entry reached here needs a non-null account type.
                if (acctDetl.getAcctType().equalsIgnoreCase("DBMCA")){
                    if (StringUtils4.isNotEmpty(acctDetl.getAcctCur())) {
                        if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
                            // IDR amounts come from the available balance and do not set
                            // hasBalance; the value must be a whole-number string or BigInteger
                            // throws NumberFormatException.
                            sum = sum.add(new BigInteger(acctDetl.getAvailBal()));
                        } else {
                            // Other currencies add their amount in local currency, and only a
                            // non-empty value other than the text "0" marks a balance as present.
                            if (StringUtils4.isNotEmpty(acctDetl.getAvailLocalCcyAmt()) && !acctDetl.getAvailLocalCcyAmt().equalsIgnoreCase("0")) {
                                hasBalance = true;
                                sum = sum.add(new BigInteger(acctDetl.getAvailLocalCcyAmt()));
                            }
                        }
                    }else{
                        // The entry without a currency becomes the target; if there are several,
                        // the last one wins.
                        aggregrateFcyAccount = acctDetl;
                    }
                }
            }
            // The target is changed in place and returned, so the caller's list sees the new
            // total; with no currency-less entry the method returns null.
            if (aggregrateFcyAccount!=null) {
                aggregrateFcyAccount.setAvailLocalCcyAmt(sum.toString());
                aggregrateFcyAccount.setFCYAccountAvailable(hasBalance);
                return aggregrateFcyAccount;
            }
        }
        return null;
    }

    public static ArrayList<OtherAccountsResponse.AcctDetl> filterSavingsAndCurrentAccounts(ArrayList<OtherAccountsResponse.AcctDetl> acctDetls){
        ArrayList<OtherAccountsResponse.AcctDetl> newAcctDetls = new ArrayList<>();

        // A null list gives an empty list rather than an exception; prodType must be "SA" or "CA"
        // in any case, and a null prodType is skipped.
        if (acctDetls != null){

            for(OtherAccountsResponse.AcctDetl account : acctDetls){
                if (account.getProdType()!=null && (account.getProdType().equalsIgnoreCase("SA") || account.getProdType().equalsIgnoreCase("CA"))){
                    newAcctDetls.add(account);
                }
            }

        }
        return newAcctDetls;
    }

    public static ArrayList<String> getStringArrayResource(Context context){
        ArrayList<String> arrayList = new ArrayList<>();
        // A null context gives an empty list; otherwise the currency_array_list string array is
        // copied into a new, modifiable list.
        if (context != null)
            arrayList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.currency_array_list)));
        return arrayList;
    }

    /**
     * Returns 1 when there are no accounts or no savings or current ones, 2 if any of those has
     * signal "02", "13" or "14", 0 if one of them is a non-local "DBMCA" account, and 3 otherwise.
     * The signal check runs first, so a matching signal wins even when a non-local MCA account
     * exists. The response must not be null.
     */
    public static int getAccountStatus(OtherAccountsResponse otherAccountsResponse) {
        if (CollectionUtils.isEmpty(otherAccountsResponse.getAcctDetl())) return 1;
        ArrayList<OtherAccountsResponse.AcctDetl> acctDetls = selectSavingsAndCurrentAccounts(otherAccountsResponse.getAcctDetl());
        if (acctDetls.isEmpty()) return 1;
        for(OtherAccountsResponse.AcctDetl acctDetl : acctDetls){
            String accountSignal = acctDetl.getAccountSignal();
            if (accountSignal != null){
                if (accountSignal.equals("02") || accountSignal.equals("13") || accountSignal.equals("14")) return 2;
            }
        }
        if (AccountFilters.hasNonLocalMcaAccount(acctDetls)) return 0;
        return 3;
    }

    public static boolean isSavingsOrCurrent(OtherAccountsResponse.AcctDetl account) {
        // A null prodType gives false: the null check guards only the "SA" test, and
        // "CA".equalsIgnoreCase(null) is false.
        return (account.getProdType()!=null && "SA".equalsIgnoreCase(account.getProdType())) ||
                "CA".equalsIgnoreCase(account.getProdType());
    }
    public static boolean isMcaEnabled(AppInitResponse appInitResponse) {
        if (appInitResponse == null) return false;
        // A null response gives false, and a null flag throws; otherwise only "true" in any case
        // enables it.
        return appInitResponse.getMca_Enable_Flag().equalsIgnoreCase("true") ? true : false;
    }
    public static boolean hasNonLocalMcaAccount(ArrayList<OtherAccountsResponse.AcctDetl> savingsAndCurrentAccounts) {
        // Matches "DBMCA" exactly, unlike the case-insensitive checks elsewhere, and stops at the
        // first hit; a null or empty list gives false.
        if (CollectionUtils.isEmpty(savingsAndCurrentAccounts)) return false;
        for (OtherAccountsResponse.AcctDetl accountDetal : savingsAndCurrentAccounts) {
            if (accountDetal.getAcctType().equals("DBMCA") && !StringUtils4.isEmptyOrNull(accountDetal.getAcctCur())) {
                return true;
            }
        }
        return false;
    }
    public static boolean hasLocalMcaAccount(ArrayList<OtherAccountsResponse.AcctDetl> savingsAndCurrentAccounts) {
        // Mirror of hasNonLocalMcaAccount: true at the first exact "DBMCA" entry whose currency is
        // null or empty.
        if (CollectionUtils.isEmpty(savingsAndCurrentAccounts)) return false;
        for (OtherAccountsResponse.AcctDetl accountDetal : savingsAndCurrentAccounts) {
            if (accountDetal.getAcctType().equals("DBMCA") && StringUtils4.isEmptyOrNull(accountDetal.getAcctCur())) {
                return true;
            }
        }
        return false;
    }
    private static ArrayList<OtherAccountsResponse.AcctDetl> selectSavingsAndCurrentAccounts(ArrayList<OtherAccountsResponse.AcctDetl> acctDetls) {
        ArrayList<OtherAccountsResponse.AcctDetl> newacctDetails = new ArrayList<>();
        // Same test as filterSavingsAndCurrentAccounts but without its null guard;
        // getAccountStatus calls it only after checking that the list is not empty.
        for(OtherAccountsResponse.AcctDetl acctDetl: acctDetls) {
            if (acctDetl.getProdType()!=null && (acctDetl.getProdType().equalsIgnoreCase("SA") || acctDetl.getProdType().equalsIgnoreCase("CA")))
                newacctDetails.add(acctDetl);
        }
        return newacctDetails;
    }
    public static ArrayList<OtherAccountsResponse.AcctDetl> removeMcaAccounts(ArrayList<OtherAccountsResponse.AcctDetl> totalAccountDetals) {
        // Removing through the iterator lets the list shrink during the walk without a
        // ConcurrentModificationException; the caller's own list is changed and returned.
        Iterator itr = totalAccountDetals.iterator();
        while(itr.hasNext()){
            OtherAccountsResponse.AcctDetl tDb = (OtherAccountsResponse.AcctDetl)itr.next();
            if (tDb.getAcctType().equalsIgnoreCase("DBMCA")) itr.remove();
        }
        return totalAccountDetals;
    }

    public static ArrayList<OtherAccountsResponse.AcctDetl> sortAccountsByCurrency(List<String> currencies, List<OtherAccountsResponse.AcctDetl> mcaDetails){
        ArrayList<OtherAccountsResponse.AcctDetl> mcaDetailsCp = new ArrayList<>();
        // For each currency in order, takes only the first account whose currency matches in any
        // case; accounts with an unlisted currency and later duplicates are dropped. For example,
        // currencies [USD, SGD] and accounts [SGD a, USD b, USD c, EUR d] give [b, a]. Every
        // account needs a non-null currency.
        for (int i=0; i<currencies.size(); i++){
            for(int j=0; j<mcaDetails.size(); j++){
                if (mcaDetails.get(j).getAcctCur().equalsIgnoreCase(currencies.get(i))) {
                    mcaDetailsCp.add(mcaDetails.get(j));
                    break;
                }
            }
        }
        return mcaDetailsCp;
    }

    /** The app's default currency order (the currency_array_list resource). */
    public static ArrayList<String> getDefaultCurrencyOrder(Context context) {
        // A null context gives an empty list.
        return getStringArrayResource(context);
    }

    public static ArrayList<OtherAccountsResponse.AcctDetl> sortByCurrencyOrder(List<String> currencies, List<OtherAccountsResponse.AcctDetl> accounts) {
        // Same result as sortAccountsByCurrency, so currency matching ignores case here.
        return sortAccountsByCurrency(currencies, accounts);
    }

    /** The accounts whose currency is one of the given currencies (the currency_array_list), in their own order. */
    public static ArrayList<OtherAccountsResponse.AcctDetl> filterAccounts(List<String> currencies, List<OtherAccountsResponse.AcctDetl> accounts) {
        ArrayList<OtherAccountsResponse.AcctDetl> filtered = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl account : accounts) {
            // contains uses equals, so currency case must match exactly here; a null currency list
            // gives an empty result.
            if (currencies != null && currencies.contains(account.getAcctCur())) {
                filtered.add(account);
            }
        }
        return filtered;
    }
}
