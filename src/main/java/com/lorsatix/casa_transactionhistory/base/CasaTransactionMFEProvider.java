/*
 * Declares what a transaction history screen needs from its host, with no implementation here:
 * progress and paging flags, the account, wallet and transaction lists, formatted amounts and bank
 * strings, tab setup, and a set of void navigation calls. Values that change over time come back
 * as LiveData for observers to watch, while the rest are plain getters that callers read on
 * demand.
 */
package com.lorsatix.casa_transactionhistory.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.ui.components.MenuItem;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

public interface CasaTransactionMFEProvider {
    void setProgressing(boolean show);

    boolean isProgressing();

    boolean isMoreRecordsAvailable();

    List<AccountDetailsModel> getAccountList();

    List<TransactionHistoryItem> getTransactionList();

    /**
     * The mutable type lets a caller both observe this list and post a new one into it, unlike the
     * read-only LiveData that pendingCount returns.
     */
    MutableLiveData<List<TransactionHistoryItem>> getTransactionListLiveData();

    void refreshDataForSelectedAccount(AccountDetailsModel selectedAccount);

    void moveToPocketDetail(TransactionHistoryItem transactionHistoryItem);

    AccountDetailsModel getSelectedAccount();

    boolean showPocketDetail();

    void setShowPocketDetail(boolean showPocketDetail);

    LiveData<String> pendingCount();

    public String getAvailableBalance();

    public String getAccountName();

    public String getCurrencyUnit();

    public String formatCurrency(String amount);

    public String getExchangeBoardRates(String initialCurrency);

    void loadMoreRecords(AccountDetailsModel selectedAccount);

    void navigateToEstatementsScreen();

    void navigateToTransferScreen();

    void navigateToManageScreen();

    void movetoSettingScreen();

    public String getBankSwiftCode();

    void movetoAddMoneyScreen();

    void movetoWithdrawScreen();

    void moveToMCAManage();

    void moveToAddMaxiPocket();

    public String getBankName();

    public String getBankCode();

    /**
     * This is also mutable, so a caller can write the exchange rate as well as observe it.
     */
    public MutableLiveData<String> getExchangeRate();

    void moveToMCATransfer();

    /**
     * Takes a Material TabLayout to set up; onNavTabSelected later receives the position of the
     * chosen tab.
     */
    void prepareTabLayout(TabLayout tabLayout);

    void onNavTabSelected(int position);

    public int[] getTabIcons();

    public int[] getTabTitles();

    public Locale getLocale();

    public String getEmptyAndTxnFooterString();

    void hidePocketDetail();

    boolean isEnabledForMaxiPocket();

    void navigateToDebitCardScreen();

    void launchDashboard();

    public boolean isDormantFeatureFlagEnabled();

    public void showDormantPopUp(AccountDetailsModel detailsModel);

    public boolean hideBottomBar();

    void getMcaTransactionHistory(McaWalletModel mcaModel);

    void launchHistoryDetails(TransactionHistoryItem transaction);

    void launchKasisto();

    void launchScheduleTransfer();

    LiveData<String> getInterestRate();

    LiveData<String> getMaxiLienAmount();

    List<McaWalletModel> getWalletCurrencyList();

    void navigateToMcaAddFunds(McaWalletModel mcaWalletModel);

    /**
     * Returns a list of MenuItem chosen by the type string passed in.
     */
    List<MenuItem> fetchQuickLinkList(String type);
}
