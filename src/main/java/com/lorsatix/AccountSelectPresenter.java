/*
 * Turns a flat list of account details into the ordered rows of an account-picker list: header
 * rows, a primary-account row, one grouped row for DBMCA-type accounts and one row per other
 * account. onAccountSelected runs buildSelectAccountModel and hands the rows to the view. That
 * method splits the input with splitAccounts, then picks buildPrimarySections when a selected
 * account is given and buildNoPrimarySections otherwise. The DBMCA row comes from
 * buildChildSection, which feeds each container account through collectChildAccount to sum
 * balances and flag foreign currencies. These steps pass their results through instance fields
 * rather than return values, so primaryAccount is reset per build and the group fields per
 * buildChildSection call, and two builds must not overlap.
 */
package com.lorsatix;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountSelectPresenter extends BasePresenter<AccountSelectionCallback> implements
        TransferAccountsView<AccountSelectionCallback> {

    /**
     * fillAccountCurrency writes into whatever object this field holds at the time of the call;
     * the item made in the constructor is only a starting value.
     */
    private AccountListItem accountItem;

    /**
     * The account flagged primary in the last splitAccounts pass. When several are flagged, the
     * last one in list order wins; when none is, it stays null.
     */
    private OtherAccountsResponse.AcctDetl primaryAccount = null;
    /**
     * Integer running sum of the children's local-currency amounts for the DBMCA group being
     * built; buildChildSection zeroes it and collectChildAccount adds to it.
     */
    private BigInteger totalAmount = BigInteger.valueOf(0L);
    /**
     * Set once any collected child counts as foreign under isForeignCurrency; it decides whether
     * the group's labels carry the approximate-IDR prefix.
     */
    private boolean hasForeignCurrency = false;
    /**
     * The DBMCA group row under construction and the value buildChildSection returns; null until a
     * non-empty container list is seen.
     */
    private AccountListItem childAccountGroup = null;

    /**
     * The client bound under the name "api" goes straight to BasePresenter.
     */
    @Inject
    public AccountSelectPresenter(@Named("api") ApiClient apiClient) {

        super(apiClient);

        accountItem = new AccountListItem();
    }

    /**
     * Fills only the balance and currency of the current row. Both branches format the available
     * balance the same way and differ only in the currency text: "IDR", in any letter case, shows
     * the localized currency label, while a code such as "USD" is shown as given. With a null
     * currency neither value is set.
     */
    private void fillAccountCurrency(OtherAccountsResponse.AcctDetl acctDetl) {

        if (acctDetl.getAcctCur() != null) {
            if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
                accountItem.setAvailableAmount(DigibankUtils.formatAmount(acctDetl.getAvailBal()));
                accountItem.setCurrency(context.getString(R.string.label_currency_name));
            } else {
                accountItem.setAvailableAmount(DigibankUtils.formatAmount(acctDetl.getAvailBal()));
                accountItem.setCurrency(acctDetl.getAcctCur());
            }
        }
    }

    /**
     * Sorts each account into one of three places: the primaryAccount field, the DBMCA list (type
     * "DBMCA" in any letter case), or a new row in otherAccounts. The primary test comes first, so
     * a primary account of DBMCA type lands only in primaryAccount. Non-primary accounts need a
     * non-null type, since equalsIgnoreCase is called on it. Input order is kept in both lists.
     */
    private void splitAccounts(List<OtherAccountsResponse.AcctDetl> accountList,
                               List<OtherAccountsResponse.AcctDetl> dbmcaAccounts,
                               List<AccountListItem> otherAccounts) {
        for (OtherAccountsResponse.AcctDetl acctDetl : accountList) {
            if (acctDetl.isPrimaryAcct()) {
                primaryAccount = acctDetl;
            } else if (acctDetl.getAcctType().equalsIgnoreCase("DBMCA")) {
                dbmcaAccounts.add(acctDetl);
            } else {
                // each listed account needs its own item
                accountItem = new AccountListItem();
                fillAccountCurrency(acctDetl);
                accountItem.setAccountDetail(acctDetl);
                otherAccounts.add(accountItem);

                // Only the first row added gets the separator flag. For [primary, savings A, DBMCA
                // X, savings B], A's row is first and flagged, and B's row is not.
                if (otherAccounts.size() == 1) {
                    accountItem.setOtherAccountSeparatorVisible(true);
                }
            }
        }
    }

    /**
     * The second parameter is the account to leave out of the group (buildChildSection passes the
     * selected account or null); it is not the field it shadows. An entry with a non-empty
     * currency becomes a child and adds to the total, unless its id equals the left-out account's
     * id, ignoring case. An entry with an empty currency becomes the group's own detail, and a
     * later one replaces an earlier one. The amount must be a whole-number string: "2500" adds
     * 2500, while "2500.50" makes new BigInteger throw NumberFormatException.
     */
    private void collectChildAccount(OtherAccountsResponse.AcctDetl acctDetl,
                                     OtherAccountsResponse.AcctDetl primaryAccount) {
        if (StringUtils4.isNotEmpty(acctDetl.getAcctCur())) {
            if (primaryAccount != null) {
                if (!primaryAccount.getAcctId().equalsIgnoreCase(acctDetl.getAcctId())) {
                    if (isForeignCurrency(acctDetl)) {
                        hasForeignCurrency = true;
                    }
                    // childAccountGroup is non-null here because buildChildSection creates it
                    // before calling this method.
                    childAccountGroup.getChildAccountList().add(acctDetl);
                    totalAmount = totalAmount.add(new BigInteger(acctDetl.getAvailLocalCcyAmt()));
                }

            } else {
                // With nothing to leave out, every entry with a currency is added: children with
                // "1000" and "2500" leave totalAmount at 3500.
                if (isForeignCurrency(acctDetl)) {
                    hasForeignCurrency = true;
                }
                childAccountGroup.getChildAccountList().add(acctDetl);
                totalAmount = totalAmount.add(new BigInteger(acctDetl.getAvailLocalCcyAmt()));
            }
        } else {
            // This detail is the group row's own; buildChildSection later writes the display
            // balance onto it.
            childAccountGroup.setAccountDetail(acctDetl);
        }
    }

    /**
     * Layout used when no account is selected. It adds the primary header and row when a primary
     * exists, then an "other accounts" header, the DBMCA group and each other row. The header
     * appears only if the group has children or otherAccounts is non-empty, so a list holding just
     * a primary account yields two rows.
     */
    private void buildNoPrimarySections(List<AccountListItem> sections,
                                        List<OtherAccountsResponse.AcctDetl> dbmcaAccounts,
                                        List<AccountListItem> otherAccounts,
                                        List<String> accountFilterList) {
        addPrimaryAccountSection(primaryAccount,
                context.getString(R.string.primary_account_header), sections);

        // Null leaves no account out of the group.
        AccountListItem dbmcaSection =
                buildChildSection(dbmcaAccounts, null, accountFilterList);
        if ((dbmcaSection != null && !CommonUtils.collectionIsEmpty(
                dbmcaSection.getChildAccountList())) ||
                !CommonUtils.collectionIsEmpty(otherAccounts)) {
            AccountListItem otherHeader = new AccountListItem();
            otherHeader.setHeader(true);
            otherHeader.setTitle(context.getString(R.string.other_accounts));
            sections.add(otherHeader);
        }

        // A group whose children were all left out or filtered away is not shown, even though its
        // container entry existed.
        if (dbmcaSection != null &&
                !CommonUtils.collectionIsEmpty(dbmcaSection.getChildAccountList())) {
            sections.add(dbmcaSection);
        }
        // Other rows always follow the group.
        sections.addAll(otherAccounts);
    }

    /**
     * When the selected account is of DBMCA type, the layout matches buildNoPrimarySections except
     * that the selected account is left out of the group. For any other type, only the "other
     * accounts" header and the group are shown, and only when the group has children; the primary
     * row and the plain rows are not added. Example: selecting a savings account with two DBMCA
     * children gives [header, group].
     */
    private void buildPrimarySections(OtherAccountsResponse.AcctDetl selectedAcctItem,
                                      List<AccountListItem> sections,
                                      List<OtherAccountsResponse.AcctDetl> dbmcaAccounts,
                                      List<AccountListItem> otherAccounts,
                                      List<String> accountFilterList) {
        // The selected account's type must be non-null.
        if (selectedAcctItem.getAcctType().equalsIgnoreCase("DBMCA")) {
            addPrimaryAccountSection(primaryAccount,
                    context.getString(R.string.primary_account_header), sections);

            AccountListItem dbmcaSection =
                    buildChildSection(dbmcaAccounts, selectedAcctItem, accountFilterList);
            if ((dbmcaSection != null && !CommonUtils.collectionIsEmpty(
                    dbmcaSection.getChildAccountList())) ||
                    !CommonUtils.collectionIsEmpty(otherAccounts)) {
                AccountListItem otherHeader = new AccountListItem();
                otherHeader.setHeader(true);
                otherHeader.setTitle(context.getString(R.string.other_accounts));
                sections.add(otherHeader);
            }

            if (dbmcaSection != null &&
                    !CommonUtils.collectionIsEmpty(dbmcaSection.getChildAccountList())) {
                sections.add(dbmcaSection);
            }
            sections.addAll(otherAccounts);
        } else {
            // The selected account is passed again, so a DBMCA child with its id is left out of
            // the group.
            AccountListItem dbmcaSection =
                    buildChildSection(dbmcaAccounts, selectedAcctItem, accountFilterList);
            if (dbmcaSection != null && !CommonUtils.collectionIsEmpty(
                    dbmcaSection.getChildAccountList())) {
                AccountListItem otherHeader = new AccountListItem();
                otherHeader.setHeader(true);
                otherHeader.setTitle(context.getString(R.string.other_accounts));
                sections.add(otherHeader);
                sections.add(dbmcaSection);
            }
        }
    }

    /**
     * Foreign means a currency other than "IDR", in any letter case, with a local amount that is
     * not the exact text "0". So ("USD", "0") is not foreign, while ("USD", "150000") and ("USD",
     * "0.00") are, since only "0" matches.
     */
    private boolean isForeignCurrency(OtherAccountsResponse.AcctDetl acctDetl) {
        return !"IDR".equalsIgnoreCase(acctDetl.getAcctCur()) &&
                !"0".equalsIgnoreCase(acctDetl.getAvailLocalCcyAmt());
    }

    /**
     * Adds nothing when there is no primary account. Otherwise it adds a header row with the given
     * title, then the account row. That row follows the same IDR rule as fillAccountCurrency but
     * uses a fresh item, so the shared accountItem is not touched.
     */
    private void addPrimaryAccountSection(OtherAccountsResponse.AcctDetl primaryAccount,
                                          String title, List<AccountListItem> sections) {
        if (primaryAccount != null) {
            AccountListItem primaryHeader = new AccountListItem();
            primaryHeader.setHeader(true);
            primaryHeader.setTitle(title);
            sections.add(primaryHeader);

            AccountListItem headerItem = new AccountListItem();

            if (primaryAccount.getAcctCur() != null) {
                if (primaryAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                    headerItem.setAvailableAmount(DigibankUtils.formatAmount(primaryAccount.getAvailBal()));
                    headerItem.setCurrency(context.getString(R.string.label_currency_name));
                } else {
                    headerItem.setAvailableAmount(DigibankUtils.formatAmount(primaryAccount.getAvailBal()));
                    headerItem.setCurrency(primaryAccount.getAcctCur());
                }
            }
            headerItem.setAccountDetail(primaryAccount);
            sections.add(headerItem);
        }
    }

    /**
     * Builds the rows synchronously on the calling thread and gives them to the view in one call.
     */
    @Override
    public void onAccountSelected(ArrayList<OtherAccountsResponse.AcctDetl> accountList,
                                  OtherAccountsResponse.AcctDetl selectedAcctItem, int selectedPosition,
                                  ArrayList<String> accountFilterList) {
        getView()
                .
                        onPrepareSelectAccountModel(buildSelectAccountModel(accountList, selectedAcctItem, accountFilterList)
                );
    }

    /**
     * Public entry that returns the rows without touching the view. splitAccounts must run first,
     * because it fills both local lists and the primaryAccount field that the section builders
     * read. Rows come back in display order.
     */
    public List<AccountListItem> buildSelectAccountModel(List<OtherAccountsResponse.AcctDetl> accountList,
                                                         OtherAccountsResponse.AcctDetl selectedAcctItem,
                                                         List<String> accountFilterList) {
        List<AccountListItem> sections = new ArrayList<>();
        List<OtherAccountsResponse.AcctDetl> dbmcaAccounts = new ArrayList<>();
        List<AccountListItem> otherAccounts = new ArrayList<>();

        // Cleared so a primary from an earlier build is not shown when the new list has none.
        primaryAccount = null;

        splitAccounts(accountList, dbmcaAccounts, otherAccounts);

        if (selectedAcctItem != null) {
            buildPrimarySections(selectedAcctItem, sections, dbmcaAccounts, otherAccounts, accountFilterList);
        } else {
            buildNoPrimarySections(sections, dbmcaAccounts, otherAccounts, accountFilterList);
        }

        return sections;
    }

    /**
     * Pairs list[i] with list1[i] for every index of the first array. list1 must be at least as
     * long, or ArrayIndexOutOfBoundsException is thrown; extra values in list1 are ignored, and a
     * repeated key keeps its last value. Example: ["a","b","a"] with ["1","2","3"] gives {a=3,
     * b=2}.
     */
    @Override
    public HashMap<String, String> buildAccountMap(String[] list, String[] list1) {
        HashMap<String, String> accountsMap = new HashMap<String, String>();
        for (int item = 0; item < list.length; item++) {
            accountsMap.put(list[item], list1[item]);
        }
        return accountsMap;
    }

    /**
     * Builds the single group row for the container accounts, leaving out the given selected
     * account. It returns null when the container list is empty. Otherwise it returns the row even
     * if no children remain, which is why callers test both null and the child list.
     */
    public AccountListItem buildChildSection(List<OtherAccountsResponse.AcctDetl> containerAccounts,
                                             OtherAccountsResponse.AcctDetl selectedAcctItem,
                                             List<String> accountFilterList) {
        // Reset so sums and flags from an earlier group never carry over.
        totalAmount = BigInteger.valueOf(0L);
        hasForeignCurrency = false;
        childAccountGroup = null;

        if (!CommonUtils.collectionIsEmpty(containerAccounts)) {
            childAccountGroup = new AccountListItem();

            for (int i = 0; i < containerAccounts.size(); i++) {
                collectChildAccount(containerAccounts.get(i), selectedAcctItem);
            }

            if (!CommonUtils.collectionIsEmpty(childAccountGroup.getChildAccountList())) {
                // Filtering runs after collection, so the total already counts accounts the filter
                // removes. With children of 1000 and 2500 and the second filtered out, the group
                // still shows 3500.
                ArrayList<OtherAccountsResponse.AcctDetl> accounts = AccountFilters.filterAccounts(
                        accountFilterList, childAccountGroup.getChildAccountList());
                // The filtered result is copied back into the group's own list object rather than
                // replacing it.
                childAccountGroup.getChildAccountList().clear();
                childAccountGroup.getChildAccountList().addAll(accounts);
            }

            childAccountGroup.setAvailableAmount(
                    DigibankUtils.formatAmount(totalAmount.toString()));
            // With any foreign child, the currency text is the approximate-IDR label and the MCA
            // label joined by a space, and the display amount gets the same prefix. Otherwise the
            // row shows just the MCA label and the bare amount.
            if (hasForeignCurrency) {
                childAccountGroup.setCurrency(
                        String.format("%s %s", context.getString(R.string.mca_appr_idr), context.getString(R.string.mca_lbl)));
                // The same total feeds both the formatted available amount above and this display
                // text on the group's account detail.
                childAccountGroup.getAccountDetail().setDisplayBalAmnt(
                        String.format("%s %s", context.getString(R.string.mca_appr_idr),
                                DigibankUtils.formatDisplayAmount(totalAmount.toString())));
            } else {
                childAccountGroup.setCurrency(context.getString(R.string.mca_lbl));
                childAccountGroup.getAccountDetail().setDisplayBalAmnt(
                        DigibankUtils.formatDisplayAmount(totalAmount.toString()));
            }
        }

        return childAccountGroup;
    }
}
