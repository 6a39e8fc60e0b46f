/*
 * Builds the flat row list for an own-accounts and recipients screen from two API responses and a
 * Context. Callers store these first through setOwnAccountsModelMutableLiveData,
 * setPayeesListModelMutableLiveData and setContext. createAccountRecipientData then resets the
 * shared row list, appends an own-accounts header with one row per savings or current account,
 * then a local payees section and an overseas payees section, and publishes the result through a
 * MutableLiveData. Multi-currency sub-accounts are collapsed into one master row holding their IDR
 * total. Flags on the last row of each section, and on the final section, mark where groups end.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AccountRecipientViewModel extends ProviderViewModel {

    /**
     * Rows in display order; replaced by a new list on each createAccountRecipientData call, so a
     * list already published is not appended to again.
     */
    private List<BaseHolder> accountRecipientModelList = new ArrayList<>();

    /**
     * Receives the finished rows via setValue, which LiveData requires to be called on the main
     * thread.
     */
    private MutableLiveData<List<BaseHolder>> accountRecipientModelMutableLiveData = new MutableLiveData<>();

    /**
     * Null until setOwnAccountsModelMutableLiveData runs; prepareSavingsAccount reads its value
     * with no null check.
     */
    private MutableLiveData<AccountList> ownAccountsModelMutableLiveData;

    /**
     * setOwnAccounts tolerates this being null, but setRecipients dereferences its payee list
     * directly.
     */
    private MutableLiveData<PayeeListResponse> payeesListModelMutableLiveData;

    private Context context;

    /**
     * The contract goes to ProviderViewModel; the API and feature-flag getters below delegate to
     * the inherited provider field.
     */
    public AccountRecipientViewModel(ChatAccountsContractLegacy chatAccountsContractLegacy) {
        super(chatAccountsContractLegacy);
    }

    private List<BaseHolder> getAccountRecipientModelList() {
        return accountRecipientModelList;
    }

    private Context getContext() {
        return context;
    }

    private LiveData<AccountList> getOwnAccountsModelMutableLiveData() {
        return ownAccountsModelMutableLiveData;
    }

    // Sums the MCA sub-account balances into the MCA master account (the entry without a currency).
    private AccountList.AccountDetail getMCAMasterAccount(ArrayList<AccountList.AccountDetail> acctDetl) {
        // Running total in IDR; BigInteger parsing means every balance string must be a whole
        // number, otherwise NumberFormatException propagates.
        BigInteger mcaMastaerAccAvlbal = new BigInteger("0");
        AccountList.AccountDetail mcaMasterAcount = null;
        boolean accCurOtherThanIDR = false;
        for (AccountList.AccountDetail obj : acctDetl) {
            if (obj.getAcctType().equalsIgnoreCase("DBMCA")) {
                // An entry with an empty currency is the master, and if several exist the last one
                // wins. Example: an IDR sub-account with availBal 1000 plus a USD one with local
                // amount 15000 gives the master availBal 16000, currency Rp, flagB true.
                if (StringUtils2.isNotEmpty(obj.getAcctCur())) {
                    if (obj.getAcctCur().equalsIgnoreCase("IDR")) {
                        mcaMastaerAccAvlbal = mcaMastaerAccAvlbal.add(new BigInteger(obj.getAvailBal()));
                    } else {
                        // Foreign sub-accounts add their local-currency equivalent, skipped when
                        // it is empty or exactly "0".
                        if (StringUtils2.isNotEmpty(obj.getAvailLocalCcyAmt()) && !obj.getAvailLocalCcyAmt().equalsIgnoreCase("0")) {
                            accCurOtherThanIDR = true;
                            mcaMastaerAccAvlbal = mcaMastaerAccAvlbal.add(new BigInteger(obj.getAvailLocalCcyAmt()));
                        }
                    }
                } else
                    mcaMasterAcount = obj;
            }
        }
        // With no master entry the sum is discarded and null is returned.
        if (mcaMasterAcount != null) {
            mcaMasterAcount.setAcctCur("Rp");
            mcaMasterAcount.setAvailBal(mcaMastaerAccAvlbal.toString());
            mcaMasterAcount.setFlagB(accCurOtherThanIDR);
        }
        return mcaMasterAcount;
    }

    /**
     * Keeps only SA and CA products, matched case-insensitively, and drops entries with a null
     * product type. Order: primary accounts sorted by account id, then other non-MCA accounts in
     * response order, then at most one MCA master row.
     */
    private List<AccountList.AccountDetail> prepareSavingsAccount() {
        List<AccountList.AccountDetail> mAcctDetl = new ArrayList<>();
        ArrayList<AccountList.AccountDetail> mcaAcctDetl = new ArrayList<>();
        ArrayList<AccountList.AccountDetail> acctDetl = new ArrayList<>();

        ArrayList<AccountList.AccountDetail> primaryAccountDetail = new ArrayList<>();

        // Throws NullPointerException if no own-accounts response, or a null one, was stored.
        for (AccountList.AccountDetail accountDetail : getOwnAccountsModelMutableLiveData().getValue().getAcctDetl()) {

            if (accountDetail.getProdType() != null) {
                if (accountDetail.getProdType().equalsIgnoreCase("SA") || accountDetail.getProdType().equalsIgnoreCase("CA")) {
                    // Primary status is checked first, so a primary DBMCA account stays in the
                    // primary group and is not merged.
                    if (accountDetail.isPrimaryAcct()) {
                        primaryAccountDetail.add(accountDetail);
                    } else if (accountDetail.getAcctType().equals("DBMCA")) {
                        mcaAcctDetl.add(accountDetail);
                    } else {
                        acctDetl.add(accountDetail);
                    }
                }
            }
        }
        primaryAccountDetail = sortSavingsAccounts(primaryAccountDetail);
        mAcctDetl.addAll(primaryAccountDetail);
        mAcctDetl.addAll(mAcctDetl.size(), acctDetl);

        // The master must be computed before removeMcaAccount, because that call empties the list.
        // Every entry collected here, including the master, has type DBMCA, so the master is added
        // back as the group's only row.
        AccountList.AccountDetail mcamaster = getMCAMasterAccount(mcaAcctDetl);
        mcaAcctDetl = removeMcaAccount(mcaAcctDetl);
        if (mcamaster != null) {
            mcaAcctDetl.add(mcamaster);
        }

        mAcctDetl.addAll(mAcctDetl.size(), mcaAcctDetl);
        return mAcctDetl;
    }

    /**
     * Removes through the iterator to avoid ConcurrentModificationException and returns the same
     * list instance.
     */
    private ArrayList<AccountList.AccountDetail> removeMcaAccount(ArrayList<AccountList.AccountDetail> mcaAcctDetl) {
        Iterator<AccountList.AccountDetail> iterator = mcaAcctDetl.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getAcctType().equalsIgnoreCase("DBMCA")) {
                iterator.remove();
            }
        }
        return mcaAcctDetl;
    }

    /**
     * Both API getters return the provider's LiveData unchanged; their results reach this model
     * only through the setters further down.
     */
    public LiveData<PayeeListResponse> getPayeesListAPILiveData() {
        return provider.getPayeesList();
    }

    public LiveData<AccountList> getOwnAccountsAPILiveData() {
        return provider.getViewOtherAccounts();
    }

    /**
     * List.sort and Comparator.comparing need API 24; on older devices the list keeps response
     * order.
     */
    private ArrayList<AccountList.AccountDetail> sortSavingsAccounts(ArrayList<AccountList.AccountDetail> accountDetails) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            accountDetails.sort(Comparator.comparing(AccountList.AccountDetail::getAcctId));
        }
        return accountDetails;
    }

    public Boolean isTXNDisputeChatBotEnabled() {
        return provider.isTXNDisputeChatBotEnabled();
    }

    public Boolean isQRISPaymentEnabled() {
        return provider.isQRISPaymentEnabled();
    }

    public LiveData<Integer> getNotificationCount() {
        return provider.getNotificationCount();
    }

    public LiveData<Boolean> chatUnreadIndicator() {
        return provider.chatUnreadIndicator();
    }

    public MutableLiveData<List<BaseHolder>> getAccountRecipientModelMutableLiveData() {
        return accountRecipientModelMutableLiveData;
    }

    public LiveData<PayeeListResponse> getPayeesListModelMutableLiveData() {
        return payeesListModelMutableLiveData;
    }

    /**
     * Context, own accounts and payees must be set first. Each call builds a fresh list.
     */
    public void createAccountRecipientData() {
        // A new list rather than clear(), so the list previously handed to observers is left as it
        // was.
        accountRecipientModelList = new ArrayList<>();
        // Own accounts go first; setOwnAccounts reads the payee list to decide whether its header
        // is the final section.
        setOwnAccounts();
        setRecipients();
        setAccountRecipientModelMutableLiveData(getAccountRecipientModelList());
    }

    private void setAccountRecipientModelMutableLiveData(List<BaseHolder> accountRecipientModelList) {
        accountRecipientModelMutableLiveData.setValue(accountRecipientModelList);
    }

    public void setOwnAccountsModelMutableLiveData(AccountList ownAccountsAPIResponse) {
        ownAccountsModelMutableLiveData = new MutableLiveData<>();
        ownAccountsModelMutableLiveData.setValue(ownAccountsAPIResponse);
    }

    public void setPayeesListModelMutableLiveData(PayeeListResponse payeesAccountsAPIResponse) {
        // Each call swaps in a new holder, so an observer attached to the earlier holder does not
        // see this value.
        payeesListModelMutableLiveData = new MutableLiveData<>();
        payeesListModelMutableLiveData.setValue(payeesAccountsAPIResponse);
    }

    private void setOwnAccounts() {
        boolean isLastHeader = false;

        // isLastHeader is true only when the payee response holds a non-null, empty list, meaning
        // no recipient section follows.
        if (getPayeesListModelMutableLiveData() == null || getPayeesListModelMutableLiveData().getValue() == null ||
                getPayeesListModelMutableLiveData().getValue().getPayeeList() == null || getPayeesListModelMutableLiveData().getValue().getPayeeList().size() != 0) {
        } else
            isLastHeader = true;

        List<AccountList.AccountDetail> acctDetl = new ArrayList<>(prepareSavingsAccount());

        // The header count is the number of rows after MCA collapsing.
        setAccountRecipientParentModel(getContext().getString(R.string.rft_own_accounts), acctDetl.size(), R.drawable.d_b_w_ico_payee, isLastHeader);

        int count = 0;
        for (AccountList.AccountDetail accountDetail : acctDetl) {

            // Accounts with a null currency keep whatever remark and note they already had.
            if (accountDetail.getAcctCur() != null) {
                if (accountDetail.getAcctCur().equalsIgnoreCase("IDR"))
                    accountDetail.setRemark(getContext().getString(R.string.str_ind));
                else
                    accountDetail.setRemark(accountDetail.getAcctCur());

                // The remark kept is decided here: with flagB set it is the str_ind string plus
                // the MCA note, otherwise the currency code itself, e.g. Rp for a master without
                // foreign balances.
                if (accountDetail.isFlagB()) {
                    accountDetail.setRemark(String.format("%s", getContext().getString(R.string.str_ind)));
                    accountDetail.setNote(getContext().getString(R.string.mca_acct_note));
                } else accountDetail.setRemark(accountDetail.getAcctCur());
            }

            // Only the last row gets flagE; flagF also marks it as the end of the whole list when
            // no payees follow.
            if (count == acctDetl.size() - 1) {
                accountDetail.setFlagE(true);
                accountDetail.setFlagF(isLastHeader);
            }
            ++count;
            setOwnAccountsModel(accountDetail);
        }
    }

    private void setAccountRecipientParentModel(String headerTitle, int arraySize, int drawable, boolean isLastHeader) {
        AccountRecipientParentItem accountRecipientParentItem = new AccountRecipientParentItem(headerTitle, arraySize, drawable, isLastHeader);
        getAccountRecipientModelList().add(accountRecipientParentItem);
    }

    private void setOwnAccountsModel(AccountList.AccountDetail accountDetail) {
        AccountDetailItem accountDetailItem = new AccountDetailItem(accountDetail);
        getAccountRecipientModelList().add(accountDetailItem);
    }

    /**
     * Splits payees into local and remittance groups; each non-empty group adds a header plus rows
     * sorted case-insensitively by nickname. Throws NullPointerException if the payee response or
     * its list is absent.
     */
    private void setRecipients() {
        List<PayeeListResponse.Payee> payees = new ArrayList<>();
        List<PayeeListResponse.Payee> payeesOS = new ArrayList<>();

        for (PayeeListResponse.Payee payee : getPayeesListModelMutableLiveData().getValue().getPayeeList()) {
            if (payee.isRemittancePayee()) {
                payeesOS.add(payee);
            } else {
                payees.add(payee);
            }
        }

        int payeeSize = payees.size();
        if (payeeSize > 0) {
            // The local header is the final section only when there are no overseas payees.
            setAccountRecipientParentModel(getContext().getString(R.string.bill_payment_payees), payeeSize, R.drawable.d_b_b3_ico_payee, payeesOS.size() == 0);

            // Null nicknames become empty strings so the comparator cannot hit null; such payees
            // sort ahead of named ones.
            for (int i = 0; i < payees.size(); ++i) {
                if (payees.get(i).getPayeeNickName() == null)
                    payees.get(i).setPayeeNickName("");
            }
            Collections.sort(payees, (o1, o2) -> o1.getPayeeNickName().compareToIgnoreCase(o2.getPayeeNickName()));
            int iterator = 0;
            for (PayeeListResponse.Payee payee : payees) {
                // The last local row gets setLatItem, and also ends the whole list when no
                // overseas section follows.
                if (iterator == payees.size() - 1) {
                    payee.setLatItem(true);
                    if (payeesOS.size() == 0)
                        payee.setChildOfLastHeaderItem(true);
                }
                setLocalRecipientModel(payee);
                ++iterator;
            }
        }

        payeeSize = payeesOS.size();
        if (payeeSize > 0) {
            // The overseas section, when present, always comes last, so its header passes true.
            setAccountRecipientParentModel(getContext().getString(R.string.us_oversease), payeeSize, R.drawable.d_b_b_ico_payee_overseas, true);

            for (int i = 0; i < payeesOS.size(); ++i) {
                // Overseas payees sort by the getnickName field, separate from getPayeeNickName
                // used for local payees.
                if (payeesOS.get(i).getnickName() == null)
                    payeesOS.get(i).setNickName("");
            }
            Collections.sort(payeesOS, (o1, o2) -> o1.getnickName().compareToIgnoreCase(o2.getnickName()));
            int iterator = 0;
            for (PayeeListResponse.Payee payee : payeesOS) {
                if (iterator == payeesOS.size() - 1) {
                    payee.setLatItem(true);
                    payee.setChildOfLastHeaderItem(true);
                }
                setOverseasRecipientModel(payee);
                ++iterator;
            }
        }
    }

    private void setLocalRecipientModel(PayeeListResponse.Payee payee) {
        PayeeDelegate payeeDelegate = new PayeeDelegate(payee);
        getAccountRecipientModelList().add(payeeDelegate);
    }

    private void setOverseasRecipientModel(PayeeListResponse.Payee payee) {
        PayeeAdapter overseasPayeeDelegate = new PayeeAdapter(payee);
        getAccountRecipientModelList().add(overseasPayeeDelegate);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
