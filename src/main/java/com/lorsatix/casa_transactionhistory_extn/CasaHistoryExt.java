/*
 * Bridges a host app and the transaction-history module. The host calls getInstance with a
 * fragment container and its own CasaHistoryExtProvider. This class is then handed to
 * CasaTransactionMFE as its provider, and it answers the module's data and navigation requests by
 * passing each one on to the host provider. All state is static, so the single instance, the host
 * provider, the analytics contract and the module handle are shared process-wide. Instances can
 * only be made through getInstance, which also sets the static fields that the forwarding methods
 * read. Lifecycle events and the two launch methods run the other way, from the host into the
 * module.
 */
package com.lorsatix.casa_transactionhistory_extn;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFE;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEProvider;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory_extn.analytics.CasaHistoryMfeAnalyticsImpl;
import com.lorsatix.casa_transactionhistory_extn.providers.CasaHistoryExtProvider;
import com.lorsatix.ui.components.MenuItem;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

public class CasaHistoryExt implements CasaTransactionMFEProvider {
    /**
     * Created on the first getInstance call and reused afterwards; getINSTANCE returns null until
     * then.
     */
    private static CasaHistoryExt INSTANCE;
    /**
     * Host provider that almost every override delegates to. Each getInstance call overwrites it,
     * so the most recent host provider wins for the shared instance.
     */
    private static CasaHistoryExtProvider casaHistoryExtProvider;
    private static CasaTransactionMFE casaTransactionMFE;
    /**
     * Stored only so it can be read back through the static getter; the module is given a separate
     * CasaHistoryMfeAnalyticsImpl instead.
     */
    private static CasaHistoryExtnAnalyticsContract mCasaHistoryExtnAnalyticsContract;

    private CasaHistoryExt() {
    }

    public static CasaHistoryExtProvider getCasaHistoryExtProvider() {
        return casaHistoryExtProvider;
    }

    public static CasaTransactionMFE getCasaTransactionMFE() {
        return casaTransactionMFE;
    }

    /**
     * Plain read of the singleton that never creates it, unlike getInstance; it returns null if
     * getInstance has not run.
     */
    public static CasaHistoryExt getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Synchronized on the class so concurrent first calls create only one instance. The provider,
     * the analytics contract and the module handle are reassigned on every call, not just the
     * first. Calling it again with a new container or provider therefore repoints the shared
     * singleton.
     */
    public static synchronized CasaHistoryExt getInstance(FragmentManager fragmentManager, int containerID, CasaHistoryExtProvider casaHistoryExtProvider, CasaHistoryExtnAnalyticsContract casaHistoryExtnAnalyticsContract) {
        if (INSTANCE == null) INSTANCE = new CasaHistoryExt();
        CasaHistoryExt.casaHistoryExtProvider = casaHistoryExtProvider;
        mCasaHistoryExtnAnalyticsContract = casaHistoryExtnAnalyticsContract;

        // The module receives this singleton as its provider, so its requests come back through
        // the overrides below. The analytics object passed here is a new
        // CasaHistoryMfeAnalyticsImpl, not the host's contract.
        casaTransactionMFE = CasaTransactionMFE.getInstance(containerID, fragmentManager, INSTANCE, new CasaHistoryMfeAnalyticsImpl());
        return INSTANCE;
    }

    public static CasaHistoryExtnAnalyticsContract getmCasaHistoryExtnAnalyticsContract() {
        return mCasaHistoryExtnAnalyticsContract;
    }

    /**
     * Forwards only when the module has registered a lifecycle listener; with no listener the call
     * does nothing. casaTransactionMFE itself is not checked, but getInstance sets it before any
     * instance exists.
     */
    public void appInBackground() {
        if (casaTransactionMFE.getLifecycleListener() != null) {
            casaTransactionMFE.getLifecycleListener().appInBackground();
        }
    }

    /**
     * Same listener check as appInBackground, forwarding the foreground event instead.
     */
    public void appInForeground() {
        if (casaTransactionMFE.getLifecycleListener() != null) {
            casaTransactionMFE.getLifecycleListener().appInForeground();
        }
    }

    /**
     * Every override from here on passes the call unchanged to the host provider. There is no
     * caching, null check or conversion, so nulls and exceptions from the host go straight back to
     * the module.
     */
    @Override
    public List<MenuItem> fetchQuickLinkList(String bannerstring) {
        return casaHistoryExtProvider.fetchQuickLinkList(bannerstring);
    }

    @Override
    public String formatCurrency(String amount) {
        return casaHistoryExtProvider.formatCurrency(amount);
    }

    /**
     * Reads the provider through the static getter, which returns the same field the other
     * overrides use directly.
     */
    @Override
    public List<AccountDetailsModel> getAccountList() {
        return getCasaHistoryExtProvider().getAccountList();
    }

    @Override
    public String getAccountName() {
        return getCasaHistoryExtProvider().getAccountName();
    }

    @Override
    public String getAvailableBalance() {
        return casaHistoryExtProvider.getAvailableBalance();
    }

    @Override
    public String getBankCode() {
        return getCasaHistoryExtProvider().getBankCode();
    }

    @Override
    public String getBankName() {
        return getCasaHistoryExtProvider().getBankName();
    }

    @Override
    public String getBankSwiftCode() {
        return getCasaHistoryExtProvider().getBankSwiftCode();
    }

    @Override
    public String getCurrencyUnit() {
        return casaHistoryExtProvider.getCurrencyUnit();
    }

    @Override
    public String getEmptyAndTxnFooterString() {
        return casaHistoryExtProvider.getEmptyAndTxnFooterString();
    }

    @Override
    public String getExchangeBoardRates(String boardCurrency) {
        return casaHistoryExtProvider.getExchangeBoardRates(boardCurrency);
    }

    /**
     * Returns the host's MutableLiveData itself, so the module can write to it as well as observe
     * it.
     */
    @Override
    public MutableLiveData<String> getExchangeRate() {
        return casaHistoryExtProvider.getExchangeRate();
    }

    @Override
    public LiveData<String> getInterestRate() {
        return casaHistoryExtProvider.getInterestRate();
    }

    @Override
    public Locale getLocale() {
        return casaHistoryExtProvider.getLocale();
    }

    @Override
    public LiveData<String> getMaxiLienAmount() {
        return casaHistoryExtProvider.getMaxiLienAmount();
    }

    @Override
    public void getMcaTransactionHistory(McaWalletModel walletModel) {
        casaHistoryExtProvider.getMcaTransactionHistory(walletModel);
    }

    @Override
    public AccountDetailsModel getSelectedAccount() {
        return casaHistoryExtProvider.getSelectedAccount();
    }

    @Override
    public int[] getTabIcons() {
        return casaHistoryExtProvider.getTabIcons();
    }

    @Override
    public int[] getTabTitles() {
        return casaHistoryExtProvider.getTabTitles();
    }

    @Override
    public List<TransactionHistoryItem> getTransactionList() {
        return casaHistoryExtProvider.getTransactionList();
    }

    /**
     * Returns the host's MutableLiveData itself, so list updates made on either side reach the
     * same observers.
     */
    @Override
    public MutableLiveData<List<TransactionHistoryItem>> getTransactionListLiveData() {
        return casaHistoryExtProvider.getTransactionListLiveData();
    }

    @Override
    public List<McaWalletModel> getWalletCurrencyList() {
        return casaHistoryExtProvider.getWalletCurrencyList();
    }

    @Override
    public boolean hideBottomBar() {
        return casaHistoryExtProvider.hideBottomBar();
    }

    @Override
    public void hidePocketDetail() {
        casaHistoryExtProvider.hidePocketDetail();
    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return casaHistoryExtProvider.isDormantFeatureFlagEnabled();
    }

    @Override
    public boolean isEnabledForMaxiPocket() {
        return casaHistoryExtProvider.isEnabledForMaxiPocket();
    }

    @Override
    public boolean isMoreRecordsAvailable() {
        return casaHistoryExtProvider.isMoreRecordsAvailable();
    }

    @Override
    public boolean isProgressing() {
        return casaHistoryExtProvider.isProgressing();
    }

    @Override
    public void launchDashboard() {
        casaHistoryExtProvider.launchDashboard();
    }

    @Override
    public void launchHistoryDetails(TransactionHistoryItem item) {
        casaHistoryExtProvider.launchHistoryDetails(item);
    }

    @Override
    public void launchKasisto() {
        casaHistoryExtProvider.launchKasisto();
    }

    /**
     * Not part of the provider interface: the host calls this to have the module show its landing
     * fragment in the container given to getInstance.
     */
    public void launchLandingFragment() {
        getCasaTransactionMFE().launchLandingFragment();
    }

    /**
     * Calls into the module's moveToPocketDetail, whereas the moveToPocketDetail override below
     * sends the module's request out to the host provider; the two run in opposite directions.
     */
    public void launchPocketDetail(TransactionHistoryItem item) {
        getCasaTransactionMFE().moveToPocketDetail(item);
    }

    @Override
    public void launchScheduleTransfer() {
        // The names differ here: launchScheduleTransfer maps to the host's
        // navigateScheduleTransfer.
        getCasaHistoryExtProvider().navigateScheduleTransfer();
    }

    @Override
    public void loadMoreRecords(AccountDetailsModel selectedAccount) {
        casaHistoryExtProvider.loadMoreRecords(selectedAccount);
    }

    @Override
    public void moveToAddMaxiPocket() {
        casaHistoryExtProvider.moveToAddMaxiPocket();
    }

    @Override
    public void moveToMCAManage() {
        casaHistoryExtProvider.moveToMCAManage();
    }

    @Override
    public void moveToMCATransfer() {
        casaHistoryExtProvider.moveToMCATransfer();
    }

    @Override
    public void moveToPocketDetail(TransactionHistoryItem transactionHistoryItem) {
        casaHistoryExtProvider.moveToPocketDetail(transactionHistoryItem);
    }

    @Override
    public void movetoAddMoneyScreen() {
        casaHistoryExtProvider.movetoAddMoneyScreen();
    }

    @Override
    public void movetoSettingScreen() {
        casaHistoryExtProvider.movetoSettingScreen();
    }

    @Override
    public void movetoWithdrawScreen() {
        casaHistoryExtProvider.movetoWithdrawScreen();
    }

    @Override
    public void navigateToDebitCardScreen() {
        casaHistoryExtProvider.navigateToDebitCardScreen();
    }

    @Override
    public void navigateToEstatementsScreen() {
        casaHistoryExtProvider.navigateToEstatementsScreen();
    }

    @Override
    public void navigateToManageScreen() {
        casaHistoryExtProvider.navigateToManageScreen();
    }

    @Override
    public void navigateToMcaAddFunds(McaWalletModel walletModel) {
        casaHistoryExtProvider.navigateToMcaAddFunds(walletModel);
    }

    @Override
    public void navigateToTransferScreen() {
        casaHistoryExtProvider.navigateToTransferScreen();
    }

    @Override
    public void onNavTabSelected(int position) {
        casaHistoryExtProvider.onNavTabSelected(position);
    }

    @Override
    public LiveData<String> pendingCount() {
        // pendingCount maps to the host's getPendingCount.
        return casaHistoryExtProvider.getPendingCount();
    }

    @Override
    public void prepareTabLayout(TabLayout tabLayout) {
        casaHistoryExtProvider.prepareTabLayout(tabLayout);
    }

    @Override
    public void refreshDataForSelectedAccount(AccountDetailsModel accountDetailsModel) {
        casaHistoryExtProvider.refreshDataForSelectedAccount(accountDetailsModel);
    }

    @Override
    public void setProgressing(boolean isProgressing) {
        // Progress state lives in the host provider, and isProgressing reads it back from there.
        casaHistoryExtProvider.setProgressing(isProgressing);
    }

    @Override
    public void setShowPocketDetail(boolean isShow) {
        casaHistoryExtProvider.setShowPocketDetail(isShow);
    }

    @Override
    public void showDormantPopUp(AccountDetailsModel item) {
        casaHistoryExtProvider.showDormantPopUp(item);
    }

    @Override
    public boolean showPocketDetail() {
        return casaHistoryExtProvider.showPocketDetail();
    }
}
