/*
 * Declares what the host app must supply to the transaction history screens: account and
 * transaction data, paging and progress state, formatting helpers, bank details and navigation
 * callbacks. The module reads data through the getters and hands control back through the
 * navigate, moveTo and launch methods. The implementation keeps the shared state, such as the
 * selected account, the progress flag and the pocket-detail flag.
 */
package com.lorsatix.casa_transactionhistory_extn.providers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.ui.components.MenuItem;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

/**
 * Public Interface to hand-over data and functionalities to casa_history module
 */
public interface CasaHistoryExtProvider {

    /**
     * Writes the flag that isProgressing reads back.
     */
    void setProgressing(boolean isProgressing);

    boolean isProgressing();

    boolean isMoreRecordsAvailable();

    /**
     * Observable form of the transaction list; getTransactionList returns a plain list with no
     * change notification.
     */
    MutableLiveData<List<TransactionHistoryItem>> getTransactionListLiveData();

    boolean hideBottomBar();

    boolean isEnabledForMaxiPocket();

    AccountDetailsModel getSelectedAccount();

    void onNavTabSelected(int position);

    void launchKasisto();

    void navigateScheduleTransfer();

    void navigateToManageScreen();

    void navigateToTransferScreen();

    void navigateToEstatementsScreen();

    void moveToPocketDetail(TransactionHistoryItem item);

    void moveToMCAManage();

    void moveToMCATransfer();

    void moveToAddMaxiPocket();

    void movetoSettingScreen();

    void movetoAddMoneyScreen();

    void movetoWithdrawScreen();

    void getMcaTransactionHistory(McaWalletModel selectedRecord);

    List<McaWalletModel> getWalletCurrencyList();

    void navigateToDebitCardScreen();

    void navigateToMcaAddFunds(McaWalletModel selectedRecord);

    String getCurrencyUnit();

    MutableLiveData<String> getExchangeRate();

    void launchHistoryDetails(TransactionHistoryItem model);

    void refreshDataForSelectedAccount(AccountDetailsModel item);

    String formatCurrency(String amount);

    Locale getLocale();

    void prepareTabLayout(TabLayout menu);

    List<AccountDetailsModel> getAccountList();

    void launchDashboard();

    /**
     * hidePocketDetail, showPocketDetail and setShowPocketDetail all act on the pocket-detail
     * state, and showPocketDetail returns a boolean rather than performing a navigation.
     */
    void hidePocketDetail();

    boolean showPocketDetail();

    void setShowPocketDetail(boolean showPocketDetail);

    List<TransactionHistoryItem> getTransactionList();

    void showDormantPopUp(AccountDetailsModel selectedAccount);

    boolean isDormantFeatureFlagEnabled();

    /**
     * Takes a currency code and returns a String, unlike getExchangeRate, which exposes a single
     * MutableLiveData with no code argument.
     */
    String getExchangeBoardRates(String code);

    void loadMoreRecords(AccountDetailsModel selectedAccount);

    List<MenuItem> fetchQuickLinkList(String module);

    int[] getTabTitles();

    int[] getTabIcons();

    String getEmptyAndTxnFooterString();

    LiveData<String> getMaxiLienAmount();

    LiveData<String> getInterestRate();

    LiveData<String> getPendingCount();

    String getBankName();

    String getAccountName();

    String getAvailableBalance();

    String getBankSwiftCode();

    String getBankCode();

}
